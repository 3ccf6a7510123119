/*
 * Contract for an item in a selectable list, with an id, a title and a selected flag. It also
 * provides two shared comparators. In both, an item whose id equals
 * Constants.CONSTANT_ID_FOR_ALL_LOCATION sorts ahead of every other item.
 */
package com.britebex.app.desk.homepage.v2.interfaces;

import com.britebex.app.desk.homepage.v2.util.Constants;

import java.util.Comparator;

public interface ListSelectionDataHandler {

    int getId();

    String getTitle();

    void setId(int id);

    void setTitle(String title);

    boolean isSelected();

    void setSelected(boolean isSelected);

    /**
     * Orders by title, ignoring case. The all-location entry sorts before every other entry.
     */
    Comparator<ListSelectionDataHandler> compTitle = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            // The all-location check runs first. Two all-location ids compare equal, an
            // all-location o1 gives -1, and an all-location o2 gives 1. Other items need non-null
            // titles, because toUpperCase is called on both. For example, "apple" and "Banana"
            // become "APPLE" and "BANANA", which compares as negative.
            if (o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION || o2.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION)
                return o1.getId() == o2.getId() ? 0 : o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION ? -1 : 1;
            else return o1.getTitle().toUpperCase().compareTo(o2.getTitle().toUpperCase());

        }
    };

    /**
     * Puts selected entries before unselected ones. The all-location entry again sorts before
     * every other entry.
     */
    Comparator<ListSelectionDataHandler> compSelected = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            if (o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION || o2.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION)
                return o1.getId() == o2.getId() ? 0 : o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION ? -1 : 1;
            // Items with the same selected state compare as 0. A stable sort such as
            // Collections.sort therefore keeps their earlier relative order inside each group.
            return o1.isSelected() == o2.isSelected() ? 0 : o1.isSelected()
                    ? -1 : 1;
        }
    };

}
