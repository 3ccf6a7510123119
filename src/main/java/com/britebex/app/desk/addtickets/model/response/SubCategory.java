package com.britebex.app.desk.addtickets.model.response;

import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.io.Serializable;

/**
 * A sub-category of a ticket category (api/desk/subcategory). Its name and description prefill
 * the ticket title and description.
 */
public class SubCategory implements ListSelectionDataHandler, Serializable {

    private int id;
    private String name;
    private String description;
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

    public String getDescription() {
        return description;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }
}
