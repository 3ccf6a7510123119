package com.britebex.app.desk.addtickets.model.response;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An employee who can be assigned a ticket (api/desk/resperson). defaultOwner marks the one
 * preselected for a location and category.
 */
public class Employee implements Serializable {

    private int empId;
    private String empName;
    private String title;
    private String imageUrl;
    private boolean defaultOwner;
    private boolean selected;

    /**
     * Orders by name, ignoring case.
     */
    public static Comparator<Employee> comp = (o1, o2) -> o1.getEmpName().compareToIgnoreCase(o2.getEmpName());

    public int getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDefaultOwner() {
        return defaultOwner;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Employee{empId=" + empId + ", empName='" + empName + "'}";
    }
}
