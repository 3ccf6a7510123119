/*
 * Pairs a View-taking close callback with onCheck, which delivers an Employee.
 */
package com.britebex.app.desk.addtickets.interfaces;

import android.view.View;

import com.britebex.app.desk.addtickets.model.response.Employee;

public interface EmployeeListener {
    void onClose(View view);
    void onCheck(Employee employee);
}
