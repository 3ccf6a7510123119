/*
 * Callback that receives the chosen service board when an item is selected.
 */
package com.britebex.app.desk.homepage.v2.interfaces;

public interface ServiceBoardsItemSelectionListener {

    void onItemSelected(ServiceBoardDataHandler serviceBoard);
}
