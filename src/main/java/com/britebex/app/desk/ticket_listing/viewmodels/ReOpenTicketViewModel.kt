/*
 * Reopens a ticket through the repository's changeStatus call, the same call that status changes
 * use, and publishes the returned status code on reOpenResponse.
 */
package com.britebex.app.desk.ticket_listing.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository

class ReOpenTicketViewModel : ViewModel() {

    var reOpenResponse = MutableLiveData<Int>()

    fun reopenTicket(changeStatusRequest: ChangeStatusRequest?) {
        // A new repository is built on every call.
        TicketListApiRepository().changeStatus(changeStatusRequest) {
            reOpenResponse.value = it.statusCode
        }
    }

}
