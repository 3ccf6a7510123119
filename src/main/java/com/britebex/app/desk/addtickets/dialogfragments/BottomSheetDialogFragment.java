package com.britebex.app.desk.addtickets.dialogfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.viewmodels.ItemSelectionVm;
import com.britebex.app.desk.databinding.DialogFragmentBottomSheetBinding;

/**
 * Bottom-sheet single-choice list (the priority picker). Same arguments as
 * ItemSelectionDialogFragment without search; "sorting_needed" true keeps the given order. It
 * closes after a pick.
 */
public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private DialogFragmentBottomSheetBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_bottom_sheet, container, false);
        mBinding.setLifecycleOwner(this);
        ItemSelectionVm itemSelectionVm = new ViewModelProvider(this).get(ItemSelectionVm.class);
        itemSelectionVm.setData(getArguments());
        mBinding.setAdapter(itemSelectionVm.getSingleSelectionAdapter());
        itemSelectionVm.getDismissMutableData().observe(this, isPicked -> dismiss());
        return mBinding.getRoot();
    }
}
