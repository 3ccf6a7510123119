/*
 * Holds the appendix entries for a list screen and switches between an empty-state view and the
 * list through two ObservableInt visibility flags. init must run before any other instance method,
 * because it creates the flags, the selection LiveData and the adapter, which is given this view
 * model. setAppendixListAdapter stores the list and hands it to the adapter when it has entries.
 * onItemClick looks up an entry by index and publishes the result through selected.
 */
package com.britebex.app.desk.viewmodels;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.adapters.AppendixListAdapter;
import com.britebex.app.desk.database.entities.MstAppendixEntity;

import java.util.List;

public class AppendixViewModel extends ViewModel {
    private static final String LOG_TAG = AppendixViewModel.class.getName();

    private AppendixListAdapter mAppendixListAdapter;
    private MutableLiveData<MstAppendixEntity> selected;
    public List<MstAppendixEntity> mstAppendixEntities;
    public ObservableInt noAppendixFound;
    public ObservableInt showAppendixListRv;

    public void init() {
        selected = new MutableLiveData<>();
        noAppendixFound = new ObservableInt(View.GONE);
        showAppendixListRv = new ObservableInt(View.VISIBLE);
        mAppendixListAdapter = new AppendixListAdapter(R.layout.layout_appendix_list_item, this);
    }

    public AppendixListAdapter getAdapter() {
        return mAppendixListAdapter;
    }

    /**
     * Null and empty input both show the empty state and leave the adapter's earlier list in
     * place. The field is still overwritten, so later lookups see the new list, even when it is
     * null.
     */
    public void setAppendixListAdapter(List<MstAppendixEntity> mstAppendixEntities) {
        this.mstAppendixEntities = mstAppendixEntities;
        if (mstAppendixEntities == null || mstAppendixEntities.size() == 0) {
            noAppendixFound.set(View.VISIBLE);
            showAppendixListRv.set(View.GONE);
        } else {
            noAppendixFound.set(View.GONE);
            showAppendixListRv.set(View.VISIBLE);
            mAppendixListAdapter.setAppendixList(this.mstAppendixEntities);
            mAppendixListAdapter.notifyDataSetChanged();
        }
    }

    public MutableLiveData<MstAppendixEntity> getSelected() {
        return selected;
    }

    /**
     * Whatever the lookup returns is published, so observers of selected can receive null.
     */
    public void onItemClick(Integer index) {
        MstAppendixEntity mstAppendixEntity = getAppendixDetailAt(index);
        selected.setValue(mstAppendixEntity);
    }

    public MstAppendixEntity getAppendixDetailAt(Integer index) {
        // A null list or a null or too-large index gives null instead of throwing. For example,
        // with 3 entries, index 3 fails size() > index and returns null.
        if (mstAppendixEntities != null && index != null && mstAppendixEntities.size() > index) {
            return mstAppendixEntities.get(index);
        }
        return null;
    }

    /**
     * Gives the list a vertical linear layout. setHasFixedSize tells RecyclerView that changes to
     * its items do not change the view's own size.
     */
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
