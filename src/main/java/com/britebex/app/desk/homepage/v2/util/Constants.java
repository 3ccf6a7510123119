/*
 * Shared ids and labels. The string labels are read from resources only once, when the class is
 * first loaded, through DeskAppManager's activity instance.
 */
package com.britebex.app.desk.homepage.v2.util;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;

public class Constants {

    /**
     * Id that the list comparators use to recognise the all-location entry.
     */
    public static final int CONSTANT_ID_FOR_ALL_LOCATION = -1;
    public static final String CONSTANT_ALL = DeskAppManager.getActivityInstance().getString(R.string.label_all);
    public static final String CONSTANT_MULTIPLE_LOCATION = DeskAppManager.getActivityInstance().getString(R.string.label_multiple_location);
    public static final String CONSTANT_ALL_LOCATION = DeskAppManager.getActivityInstance().getString(R.string.label_all_location);

    public static final String CONSTANT_INTERNAL_SB_ID = "0";
}
