/*
 * Carries an employee title's numeric id, its text and a checked flag, and exposes them through
 * FilterSubCategories with the id turned into a string.
 */
package com.britebex.app.desk.filters.models;

import com.britebex.app.desk.filters.interfaces.FilterSubCategories;

/**
 * One employee title of GET api/emptitle, offered as a filter option.
 */
public class FilterEmployeeTitle implements FilterSubCategories {

    private int id;
    private String title;
    private boolean checked;

    @Override
    public String getCategoryId() {
        // Example: id 7 gives "7", and an unset id gives "0".
        return String.valueOf(id);
    }

    @Override
    public String getCategoryName() {
        return title;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }
}
