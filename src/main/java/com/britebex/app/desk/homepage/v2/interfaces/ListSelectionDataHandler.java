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
     * Orders by title, ignoring case. Any pair that involves the all-location entry compares as
     * equal.
     */
    Comparator<ListSelectionDataHandler> compTitle = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            if (o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION || o2.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION)
                return 0;
            else return o1.getTitle().toUpperCase().compareTo(o2.getTitle().toUpperCase());

        }
    };

    /**
     * Puts selected entries before unselected ones. Any pair that involves the all-location entry
     * again compares as equal.
     */
    Comparator<ListSelectionDataHandler> compSelected = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            if (o1.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION || o2.getId() == Constants.CONSTANT_ID_FOR_ALL_LOCATION)
                return 0;
            return o1.isSelected() == o2.isSelected() ? 0 : o1.isSelected()
                    ? -1 : 1;
        }
    };

}
