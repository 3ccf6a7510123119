package com.britebex.app.desk.addtickets.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.viewmodels.ItemSelectionVm;
import com.britebex.app.desk.databinding.DialogFragmentItemSelectionBinding;

/**
 * Searchable single-choice picker. Arguments (read by ItemSelectionVm): "data" the items, "listener"
 * the ItemSelectionListener that receives the pick, "id" the selected id, "title" and "hint". It
 * closes after a pick or on the header cross.
 */
public class ItemSelectionDialogFragment extends DialogFragment {

    private DialogFragmentItemSelectionBinding mBinding;
    private ItemSelectionVm mItemSelectionVm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_item_selection, container, false);
        mBinding.setLifecycleOwner(this);
        mItemSelectionVm = new ViewModelProvider(this).get(ItemSelectionVm.class);
        mItemSelectionVm.setData(getArguments());
        mBinding.viewHeader.setViewListener(mItemSelectionVm);
        mBinding.viewHeader.tvTitle.setText(mItemSelectionVm.getTitle());
        mBinding.layoutSearch.autoSearch.setHint(mItemSelectionVm.getHint());
        mBinding.setAdapter(mItemSelectionVm.getSingleSelectionAdapter());
        mBinding.layoutSearch.autoSearch.addTextChangedListener(new SearchWatcher());
        mItemSelectionVm.getDismissMutableData().observe(this, isPicked -> dismiss());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The listener holds the screen that opened the picker, which can't be written with the
        // saved arguments. ItemSelectionVm keeps it while this picker lives.
        getArguments().remove("listener");
    }

    private class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mItemSelectionVm.filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
