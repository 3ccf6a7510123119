/*
 * Delivers a clicked Employee; extending Serializable lets implementations go where a Serializable
 * is required.
 */
package com.britebex.app.desk.addtickets.interfaces;

import com.britebex.app.desk.addtickets.model.response.Employee;

import java.io.Serializable;

public interface EmployeeSelectionListener extends Serializable {
    void onItemClick(Employee employee);
}
