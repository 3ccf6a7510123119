/*
 * onCheck reports a position and a name; onClose defaults to doing nothing, so implementers may
 * skip it.
 */
package com.britebex.app.desk.addtickets.interfaces;

import android.view.View;

public interface SingleSelectionListener {
    default void onClose(View view) {}

    void onCheck(int position, String name);
}
