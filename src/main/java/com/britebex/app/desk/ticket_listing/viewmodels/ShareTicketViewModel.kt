/*
 * Shares a ticket by passing the request to the repository's shareTask call and publishing the
 * reply's status code on shareTaskResponse for an observer.
 */
package com.britebex.app.desk.ticket_listing.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.britebex.app.desk.ticket_listing.models.requests.ShareTicketRequest
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository

class ShareTicketViewModel : ViewModel() {

    var shareTaskResponse = MutableLiveData<Int>()

    fun shareTask(shareTaskRequest: ShareTicketRequest?) {
        TicketListApiRepository().shareTask(shareTaskRequest) {
            shareTaskResponse.value = it.statusCode
        }
    }

}
