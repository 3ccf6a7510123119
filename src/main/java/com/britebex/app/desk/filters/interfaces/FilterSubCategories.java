/*
 * A selectable filter row that exposes an id, a display name and a checked flag that can be
 * changed.
 */
package com.britebex.app.desk.filters.interfaces;

public interface FilterSubCategories {

    String getCategoryId();

    String getCategoryName();

    boolean isChecked();

    void setChecked(boolean isChecked);

}
