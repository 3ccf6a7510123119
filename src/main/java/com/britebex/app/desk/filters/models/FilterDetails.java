/*
 * Mutable holder for one filter entry: the module it belongs to, the filter option it describes,
 * the value text shown for it, and whether it is enabled. The fields stay null and false until the
 * setters run. toString prints all four for logging.
 */
package com.britebex.app.desk.filters.models;

import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.defined_data_types.ModuleFilter;

public class FilterDetails {

    private ModuleFilter moduleFilter;
    private FilterOptionDataType filterType;
    /**
     * Kept as plain text; nothing here checks it against filterType or moduleFilter.
     */
    private String categoryValue;
    /**
     * Set only through setEnabled; it defaults to false, so a new entry starts disabled.
     */
    private boolean isEnabled;

    public ModuleFilter getModuleFilter() {
        return moduleFilter;
    }

    public void setModuleFilter(ModuleFilter moduleFilter) {
        this.moduleFilter = moduleFilter;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public FilterOptionDataType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterOptionDataType filterType) {
        this.filterType = filterType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    @Override
    public String toString() {
        return "FilterDetails{" +
                "moduleFilter=" + moduleFilter +
                ", filterType=" + filterType +
                ", categoryValue='" + categoryValue + '\'' +
                ", isEnabled=" + isEnabled +
                '}';
    }
}
