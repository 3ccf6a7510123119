/*
 * Holds a location's id, abbreviation and an in-memory selected flag, and exposes them through
 * ListSelectionDataHandler so code written against that interface can read and set them. Being
 * Serializable, it can be put into a Bundle.
 */
package com.britebex.app.desk.homepage.v2.model.responses;

import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.io.Serializable;

/**
 * A location of GET api/desk/serviceBoardLocations as offered in selection lists, titled by its
 * abbreviation.
 */
public class Location implements ListSelectionDataHandler, Serializable {

    private int id;
    private String locationAbbr;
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
        // Title and abbreviation are one field, so setTitle overwrites the abbreviation.
        return locationAbbr;
    }

    @Override
    public void setTitle(String title) {
        this.locationAbbr = title;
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
