/*
 * Turns a name into an uppercase abbreviation of up to two letters, or "NA" for a null name.
 */
package com.britebex.app.desk.utils;

import android.util.Log;

public class AbbrUtil {
    static String TAG = AbbrUtil.class.getName();

    public static String getShortName (String name) {
        String shortName = "NA";
        try {
            if (name != null) {
                // Runs of whitespace are collapsed before splitting. For example, "  john   doe "
                // becomes "JD" and "Mike" becomes "MI", while "A" or "" throws inside the try and
                // yields "NA".
                String[] words = name.trim().replaceAll("\\s+", " ").split(" ");
                if (words.length == 1)
                    shortName =  words[0].trim().substring(0, 2);
                else if (words.length > 1)
                    shortName = words[0].trim().substring(0, 1) + words[1].trim().substring(0, 1);
            }

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        return shortName.toUpperCase();
    }
}
