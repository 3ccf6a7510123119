/*
 * Sends note requests: downloading a PDF by its media URL and posting a new note. Each method
 * builds the Retrofit service, enqueues the call with the listener wrapped by RetrofitManager and
 * returns the Call so the caller can cancel it. enqueue is asynchronous, so both methods return
 * before any response arrives.
 */
package com.britebex.app.desk.repositories;

import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.networks.api_interfaces.AddTicketApiInterface;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddNoteRepository extends DeskApiRepository {

    private static final String LOG_TAG = AddNoteRepository.class.getName();

    public Call<ResponseBody> getPdfToDownload(String mediaUrl, RetrofitNetworkManager.ResponseListener responseListener) {
        // Uses the ApiType.LOGIN Retrofit instance, while addNote uses ApiType.OTHER, so the two
        // calls are built from different Retrofit setups.
        Call<ResponseBody> request = mRetrofitManager.getRetrofitInstance(ApiType.LOGIN)
                .create(AddTicketApiInterface.class).getPdfToDownload(mediaUrl);
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<ResponseBody> addNote(AddNoteRequest noteRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        Call<ResponseBody> request = ticketApiInterface.addNotes(noteRequest);
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }
}
