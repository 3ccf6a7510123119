/*
 * Callback contract between the filter list screens and their host. Through it they report which
 * option and items are selected, clear or apply filters, and handle back navigation and the
 * removal of detail screens.
 */
package com.britebex.app.desk.filters.interfaces;

import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.defined_data_types.ModuleFilter;

import java.util.List;

public interface FilterSelectionListener {

    void clearSubCategoryForAll();

    FilterOptionDataType getSelectedOption();

    <T> T getSelectedItem(FilterOptionDataType dataType);

    <T> void onItemSelected(T item);

    /**
     * The implementation decides which entries of the given list count as checked.
     */
    List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> list);

    ModuleFilter getModuleFilter();

    void onOptionSelected(FilterOptionDataType filterOptionDataType);

    void clearFilter(FilterOptionDataType dataType);

    void clearAllFilter();

    void applyFilter();

    void onBackButtonPressed();

    void removeAllDetailsFragment();

}
