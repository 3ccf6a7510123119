/*
 * Backs a generic single-choice dialog. setData reads the title, hint, preselected id, sorting
 * flag, items and listener from a Bundle, marks the preselected item and sorts the list, which the
 * lazily built SingleSelectionAdapter then shows. The adapter reports a pick by id through
 * onCheck, which forwards the matching item to the listener and posts true to dismissMutableData;
 * closing the dialog posts false.
 */
package com.britebex.app.desk.addtickets.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter;
import com.britebex.app.desk.addtickets.interfaces.ItemSelectionListener;
import com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemSelectionVm extends ViewModel implements SingleSelectionListener {
    SingleSelectionAdapter singleSelectionAdapter;

    String selectedID;

    String title;
    String hint;

    List<ListSelectionDataHandler> singleSelectionDataHandlerList = new ArrayList<>();

    ItemSelectionListener callBack;

    /**
     * When true, the title sort is skipped and the items keep their incoming order, apart from the
     * compSelected sort.
     */
    boolean sortingNeeded;

    MutableLiveData<Boolean> dismissMutableData = new MutableLiveData<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ItemSelectionVm() {
    }

    /**
     * selectedID and sortingNeeded must be read before setPreSelectedData, because that method
     * depends on both. The "data" entry must be present, and a second call appends the items
     * again.
     */
    public void setData(Bundle data) {
        this.selectedID = data.getString("id");
        hint = data.getString("hint");
        title = data.getString("title");
        sortingNeeded = data.getBoolean("sorting_needed", false);
        singleSelectionDataHandlerList.addAll((List<ListSelectionDataHandler>) data.getSerializable("data"));
        setPreSelectedData();
        callBack = (ItemSelectionListener) data.getSerializable("listener");
    }

    public SingleSelectionAdapter getSingleSelectionAdapter() {
        if (singleSelectionAdapter == null){
            singleSelectionAdapter = new SingleSelectionAdapter(singleSelectionDataHandlerList, this);
        }
        return singleSelectionAdapter;
    }

    public void setPreSelectedData() {
        if (singleSelectionDataHandlerList != null) {
            for (int i = 0; i < singleSelectionDataHandlerList.size(); i++) {
                // Ids are compared as strings, so a null selected id leaves every item unmarked.
                singleSelectionDataHandlerList.get(i).setSelected(selectedID != null && String.valueOf(singleSelectionDataHandlerList.get(i).getId()).equals(selectedID));
            }
        }
        if (!sortingNeeded) {
            Collections.sort(singleSelectionDataHandlerList, ListSelectionDataHandler.compTitle);
        }

        // Collections.sort is stable, so this sort keeps the title order, or the incoming order,
        // among items that compSelected ranks equal.
        Collections.sort(singleSelectionDataHandlerList, ListSelectionDataHandler.compSelected);
    }

    @Override
    public void onClose(View view) {
        dismissMutableData.setValue(false);
    }

    @Override
    public void onCheck(int id, String title) {
        // Every item whose id matches is forwarded, so duplicate ids call the listener more than
        // once; dismissal is requested even when nothing matches.
        for (int i = 0; i < singleSelectionDataHandlerList.size(); i++) {
            if (id == (singleSelectionDataHandlerList.get(i).getId())) {
                if (callBack != null) {
                    callBack.onItemClick(singleSelectionDataHandlerList.get(i));
                }
            }
        }
        dismissMutableData.setValue(true);
    }

    @NonNull
    public MutableLiveData<Boolean> getDismissMutableData() {
        return dismissMutableData;
    }

    public void filter(CharSequence charSequence) {
        // Call getSingleSelectionAdapter() first, because the adapter field is null until then.
        singleSelectionAdapter.getFilter().filter(charSequence.toString());
        singleSelectionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
