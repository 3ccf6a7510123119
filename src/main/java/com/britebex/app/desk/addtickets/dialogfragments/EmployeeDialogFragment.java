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
import com.britebex.app.desk.addtickets.viewmodels.EmployeeSelectionVm;
import com.britebex.app.desk.databinding.DialogFragmentEmployeeListBinding;

/**
 * Searchable employee picker. Arguments (read by EmployeeSelectionVm): "data" the employees,
 * "listener" the EmployeeSelectionListener that receives the pick and "id" the current assignee.
 * It closes after a pick or on the header cross.
 */
public class EmployeeDialogFragment extends DialogFragment {

    private DialogFragmentEmployeeListBinding mBinding;
    private EmployeeSelectionVm mEmployeeSelectionVm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_employee_list, container, false);
        mBinding.setLifecycleOwner(this);
        mEmployeeSelectionVm = new ViewModelProvider(this).get(EmployeeSelectionVm.class);
        mEmployeeSelectionVm.setData(getArguments());
        mBinding.viewHeader.setViewListener(mEmployeeSelectionVm);
        mBinding.layoutSearch.autoSearch.setHint(R.string.addticket_hint_employee_search);
        mBinding.setAdapter(mEmployeeSelectionVm.getEmployeeAdapter());
        mBinding.layoutSearch.autoSearch.addTextChangedListener(new SearchWatcher());
        mEmployeeSelectionVm.getDismissMutableData().observe(this, isPicked -> dismiss());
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
        // saved arguments. EmployeeSelectionVm keeps it while this picker lives.
        getArguments().remove("listener");
    }

    private class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEmployeeSelectionVm.filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
