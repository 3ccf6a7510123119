package com.britebex.app.desk.addtickets.model.response;

import com.britebex.app.desk.filters.interfaces.FilterSubCategories;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.io.Serializable;

/**
 * A ticket category (api/desk/category for the add-ticket picker, api/desk/categoryfilter for the
 * filters). One selected flag backs both the picker selection and the filter check.
 */
public class Category implements ListSelectionDataHandler, FilterSubCategories, Serializable {

    private int id;
    private String name;
    private boolean selected;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public void setTitle(String title) {
        this.name = title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public String getCategoryId() {
        return String.valueOf(id);
    }

    @Override
    public String getCategoryName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return selected;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.selected = isChecked;
    }
}
