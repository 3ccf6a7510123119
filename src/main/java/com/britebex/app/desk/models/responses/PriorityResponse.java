/*
 * Holds one priority's id, name, colour, order and default due days, and presents it through two
 * selection interfaces. Both interfaces share the same name and selection fields.
 */
package com.britebex.app.desk.models.responses;

import com.britebex.app.desk.filters.interfaces.FilterSubCategories;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

public class PriorityResponse implements FilterSubCategories, ListSelectionDataHandler {

    private int id;
    private String priorityName;
    private String priorityColor;
    private int sequence;
    private int defaultDueDays;
    /**
     * Has a getter but no setter in this class, and it is independent of selected.
     */
    private boolean defaultSelected;
    /**
     * One flag backs both setChecked/isChecked and setSelected/isSelected. Checking a priority in
     * a filter therefore also marks it selected in a list, and the reverse.
     */
    private boolean selected;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getDefaultDueDays() {
        return defaultDueDays;
    }

    public void setDefaultDueDays(int defaultDueDays) {
        this.defaultDueDays = defaultDueDays;
    }

    //FilterSubCategories Method
    @Override
    public String getCategoryId() { return String.valueOf(id); }

    /**
     * Returns the same field as getPriorityName and getTitle.
     */
    @Override
    public String getCategoryName() { return priorityName; }

    @Override
    public void setChecked(boolean isChecked) { this.selected=isChecked; }

    @Override
    public boolean isChecked() { return selected; }

    // Interface ListSelectionDataHandler Method
    @Override
    public void setSelected(boolean isChecked) {this.selected=isChecked; }

    @Override
    public boolean isSelected() { return this.selected; }

    @Override
    public String getTitle() { return getPriorityName(); }

    /**
     * Overwrites priorityName, so the new title also changes the category name and the priority
     * name.
     */
    @Override
    public void setTitle(String title) { this.priorityName=title; }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }
}
