/*
 * Header action callbacks. Every method has an empty default body, so implementers override only
 * the ones they use.
 */
package com.britebex.app.desk.homepage.v2.interfaces;

import android.view.View;

public  interface  HeaderActionListener {

    default void onApplyClick(View anchor) {
    }

    default void onCheck(boolean value, int id) {
    }

    default void onClose(View anchor) {
    }
}
