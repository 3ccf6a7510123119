/*
 * Extends the media callbacks with View-taking handlers for choosing a location, category,
 * subcategory, priority, employee, customer and due date.
 */
package com.britebex.app.desk.addtickets.interfaces;

import android.view.View;

public interface AddTicketClickListener extends AddMediaListener {
    void onClickLocation(View view);

    void onClickCategory(View view);

    void onClickSubCategory(View view);

    void onClickPriority(View view);

    void onClickEmployee(View view);

    void onClickCustomer(View view);

    void onClickDueDate(View view);

    /**
     * Redeclaring this inherited method leaves implementers with the same single method to supply.
     */
    @Override
    void onClickAudioRecord(View view);
}
