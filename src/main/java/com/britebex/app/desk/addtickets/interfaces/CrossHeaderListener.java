/*
 * A single callback that receives a View when closing.
 */
package com.britebex.app.desk.addtickets.interfaces;

import android.view.View;

public interface CrossHeaderListener {
    void onClose(View view);
}
