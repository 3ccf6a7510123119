/*
 * Hands back the chosen item as a ListSelectionDataHandler; because it is Serializable,
 * implementations can be passed where a Serializable is required.
 */
package com.britebex.app.desk.addtickets.interfaces;

import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.io.Serializable;

public interface ItemSelectionListener extends Serializable {
    void onItemClick(ListSelectionDataHandler dataHandler);
}
