/*
 * Sends add-note and media-upload calls and reports each outcome through LiveData that the view
 * model hands to its observers. Each call first checks connectivity; when offline it only posts
 * false to internetAvailability and sends nothing. When online it posts true to showLoader and
 * gives the work to a newly built repository object. Its callback then posts false to showLoader,
 * followed by a status code, an uploaded id or an error flag. Every post uses setValue, which
 * LiveData allows only on the main thread, so both calls and callbacks must run there.
 */
package com.britebex.app.desk.add_note.repository;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtil;
import com.britebex.app.desk.repositories.AddNoteRepository;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.List;

public class AddNoteRepo {
    /**
     * Receives the status code of every add-note reply, success or failure alike.
     */
    MutableLiveData<Integer> addNoteResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetAvailability = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    private final MutableLiveData<Boolean> apiError = new MutableLiveData<>();
    /**
     * Carries only the first id of an upload batch.
     */
    private final MutableLiveData<String> mediaUploadedId = new MutableLiveData<>();

    /**
     * Unlike uploadMedia, this sets no error flag. A failed add reaches observers only as its code
     * in addNoteResponse, and the loader is cleared in every case.
     */
    public void addNote(AddNoteRequest addNoteRequest) {
        if (ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddNoteRepository addNoteRepository = new AddNoteRepository();
            addNoteRepository.addNote(addNoteRequest ,new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    addNoteResponse.setValue(apiResponse.getStatusCode());
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
    }
    /**
     * Uploads the attachments and posts the id of the first uploaded item. A failed upload sets
     * apiError. A null or empty body posts nothing, neither an id nor an error.
     */
    public void uploadMedia(List<MediaAttachment> mediaAttachments, String accessId) {
        if (ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            DeskApiRepository deskApiRepository = new DeskApiRepository();
            deskApiRepository.uploadMedia(mediaAttachments, accessId, apiResponse -> {
                // Cleared before the status check so the loader stops on every reply, including a
                // 200 whose body is empty.
                showLoader.setValue(false);
                // Only 200 counts as success; a 201, for example, takes the error branch.
                if (apiResponse.getStatusCode() == 200) {
                    // The body is cast to an array, so the upload call must deliver
                    // MediaAttachment[] here; any other type throws ClassCastException.
                    MediaAttachment[] uploadResponse = (MediaAttachment[]) apiResponse.getBody();
                    if (uploadResponse != null && uploadResponse.length > 0) {
                        MediaAttachmentUtil.setUploadedData(uploadResponse, mediaAttachments);
                        if (uploadResponse != null && uploadResponse.length > 0) {
                            mediaUploadedId.setValue(uploadResponse[0].getMediaUploadId());
                        }
                    }
                } else {
                    showLoader.setValue(false);
                    apiError.setValue(true);
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
    }

    /**
     * The getters hand out the mutable objects themselves, so any holder can both observe them and
     * post to them.
     */
    public MutableLiveData<Integer> getAddNoteResponse() {
        return addNoteResponse;
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return internetAvailability;
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<Boolean> getApiError() {
        return apiError;
    }

    public MutableLiveData<String> getMediaUploadId() {
        return mediaUploadedId;
    }
}
