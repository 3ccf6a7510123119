/*
 * Backs a dialog that lets the user pick one employee from a list passed in a Bundle. setData
 * copies the list, marks the entry whose id matches the preselected id, sorts it with
 * Employee.comp, and then keeps the listener. The adapter is built lazily over that same list.
 * Picking an employee notifies the listener and posts true to dismissMutableData, while closing
 * the dialog posts false.
 */
package com.britebex.app.desk.addtickets.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.addtickets.adapter.EmployeeAdapter;
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;
import com.britebex.app.desk.addtickets.interfaces.EmployeeSelectionListener;
import com.britebex.app.desk.addtickets.model.response.Employee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmployeeSelectionVm extends ViewModel implements EmployeeListener {
    EmployeeAdapter employeeAdapter;

    String selectedID;

    List<Employee> employeeList = new ArrayList<>();

    EmployeeSelectionListener callBack;

    MutableLiveData<Boolean> dismissMutableData = new MutableLiveData<>();

    public EmployeeSelectionVm() {
    }

    /**
     * selectedID must be set before setPreSelectedData runs. The "data" entry must be present, and
     * a second call appends the list again.
     */
    public void setData(Bundle data) {
        this.selectedID = data.getString("id");
        employeeList.addAll((List<Employee>)data.getSerializable("data"));
        setPreSelectedData();
        callBack = (EmployeeSelectionListener) data.getSerializable("listener");
    }

    public EmployeeAdapter getEmployeeAdapter() {
        if (employeeAdapter == null){
            employeeAdapter = new EmployeeAdapter(employeeList, this);
        }
        return employeeAdapter;
    }

    public void setPreSelectedData() {
        if (employeeList != null) {
            for (int i = 0; i < employeeList.size(); i++) {
                // Ids are compared as strings, so a null selected id clears every mark.
                employeeList.get(i).setSelected(selectedID != null && String.valueOf(employeeList.get(i).getEmpId()).equals(selectedID));
            }
        }
        Collections.sort(employeeList, Employee.comp);
    }

    @Override
    public void onClose(View view) {
        dismissMutableData.setValue(false);
    }

    @Override
    public void onCheck(Employee employee) {
        if (callBack != null){
            callBack.onItemClick(employee);
        }
        dismissMutableData.setValue(true);
    }

    @NonNull
    public MutableLiveData<Boolean> getDismissMutableData() {
        return dismissMutableData;
    }

    /**
     * Call getEmployeeAdapter() first, because employeeAdapter is null until then.
     */
    public void filter(CharSequence charSequence) {
        employeeAdapter.getFilter().filter(charSequence.toString());
        employeeAdapter.notifyDataSetChanged();
    }
}
