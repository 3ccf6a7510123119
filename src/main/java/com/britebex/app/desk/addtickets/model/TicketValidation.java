/*
 * Repeats TicketDto's completeness check for a given ticket and writes the result into its own
 * LiveData. Unlike TicketDto, it omits the rule that a published service board also needs a
 * customer access id.
 */
package com.britebex.app.desk.addtickets.model;

import androidx.lifecycle.MutableLiveData;

public class TicketValidation {
    MutableLiveData<Boolean> isVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> addButtonVisibility(TicketDto ticketDto) {
        boolean result =  ticketDto.getLocationId() != null
                && ticketDto.getCategoryId() != null
                && (ticketDto.getAssignedEmpId() != null || ticketDto.isExternalServiceBoard())
                && ticketDto.getTicketTitle() != null && ticketDto.getTicketTitle().trim().length() > 0
                && ticketDto.getTaskDesc() != null && ticketDto.getTaskDesc().trim().length() > 0;
        // As in TicketDto, setValue here needs the main thread.
        isVisible.setValue(result);
        return isVisible;
    }

    public MutableLiveData<Boolean> getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(MutableLiveData<Boolean> isVisible) {
        this.isVisible = isVisible;
    }
}
