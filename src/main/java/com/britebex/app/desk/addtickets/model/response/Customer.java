package com.britebex.app.desk.addtickets.model.response;

import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.io.Serializable;

/**
 * A customer of a published service board (api/desk/getCustomerList): value and text of the
 * picker entry, plus the access id that locations and the ticket are requested with. The picker
 * id is the value.
 */
public class Customer implements ListSelectionDataHandler, Serializable {

    private int value;
    private String text;
    private String accessId;
    private boolean selected;

    public int getValue() {
        return value;
    }

    public String getAccessId() {
        return accessId;
    }

    @Override
    public int getId() {
        return value;
    }

    @Override
    public void setId(int id) {
        this.value = id;
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public void setTitle(String title) {
        this.text = title;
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
