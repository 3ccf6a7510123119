/*
 * Loads one ticket's details and its available actions, caches them, and derives from the cached
 * details the lists the detail tabs need: audio and PDF files, image or video media, and note
 * attachments. init must run first, because it creates the LiveData holders and stores the ticket
 * id, board id and menu type that both network calls use. mTicketDetailsResponse must be filled,
 * either by getTicketDetails or by setTicketDetailsResponse, before any attachment helper runs,
 * since each helper dereferences it without a null check. The visibility getters map the menu type
 * to View visibility constants.
 */
package com.britebex.app.desk.ticket_listing.viewmodels;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.model.ImageUrl;
import com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsViewModel extends ViewModel {

    private String mTicketId;
    private String mServiceBoardId;
    private MenuType mMenuType;
    private List<TicketAction> mTicketActions;
    /**
     * Carries the whole ApiResponse, not only the body, so observers can read status information
     * as well as the details.
     */
    private MutableLiveData<ApiResponse> ticketDetailsResponseMutableLiveData;
    private MutableLiveData<List<TicketAction>> ticketDetailsActionsMutableLiveData;
    private TicketDetailsResponse mTicketDetailsResponse;
    /**
     * Starts false in init. getTicketDetails sets it true while its request is in flight.
     */
    private MutableLiveData<Boolean> showLoader;


    public void init(String ticketId, String serviceBoardId, MenuType menuType) {
        ticketDetailsResponseMutableLiveData = new MutableLiveData<>();
        ticketDetailsActionsMutableLiveData = new MutableLiveData<>();
        showLoader = new MutableLiveData<>(false);

        mTicketId = ticketId;
        mServiceBoardId = serviceBoardId;
        mMenuType = menuType;
    }

    public MutableLiveData<Boolean> showLoader() {
        return showLoader;
    }

    public LiveData<ApiResponse> getTicketDetailsObserver() {
        return ticketDetailsResponseMutableLiveData;
    }

    public LiveData<List<TicketAction>> getTicketActionObserver() {
        return ticketDetailsActionsMutableLiveData;
    }

    public TicketDetailsResponse getTicketDetailsResponse() {
        return mTicketDetailsResponse;
    }

    public void setTicketDetailsResponse(TicketDetailsResponse ticketDetailsResponse) {
        mTicketDetailsResponse = ticketDetailsResponse;
    }

    /**
     * Sets the loader before the request and clears it in the listener whatever the outcome. The
     * body is cached without checking the status code, and observers receive the full response
     * either way. Because the listener calls setValue, it must be delivered on the main thread.
     */
    public void getTicketDetails() {
        showLoader.setValue(true);
        new TicketListApiRepository().getTicketDetails(mTicketId, mServiceBoardId, String.valueOf(mMenuType.getValue()), (response) -> {
            showLoader.setValue(false);
            mTicketDetailsResponse = (TicketDetailsResponse) response.getBody();
            ticketDetailsResponseMutableLiveData.setValue(response);
        });
    }

    public void getTicketActions() {
        // Only a non-null response with status 200 updates the cache and the observers. Any other
        // outcome keeps the previous actions and emits nothing. The false argument is the
        // partialList flag, and this call shows no loader.
        new TicketListApiRepository().getTicketActions(mTicketId, mServiceBoardId, String.valueOf(mMenuType.getValue()), false, (response) -> {
            if (response != null && response.getStatusCode() == 200) {
                mTicketActions = (List<TicketAction>) response.getBody();
                ticketDetailsActionsMutableLiveData.setValue(mTicketActions);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Resets the details LiveData to null as the view model is discarded, so any observer
        // still attached at that moment receives null.
        ticketDetailsResponseMutableLiveData.setValue(null);
    }

    /**
     * Keeps attachments whose content type equals, ignoring case, the audio type, the audio WAV
     * type or the PDF type. Each one is copied into a new Attachment whose url comes from
     * getTaskImageUrl. A null attachments array, or one with no matching types, gives an empty
     * list.
     */
    public List<TicketDetailsFileData> getAudioOrPdfAttachments() {
        List<TicketDetailsFileData> filesList = new ArrayList<>();
        if (mTicketDetailsResponse.getAttachments() != null) {
            for (int i = 0; i < mTicketDetailsResponse.getAttachments().length; i++) {
                if (mTicketDetailsResponse.getAttachments()[i].getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaType()) ||
                        mTicketDetailsResponse.getAttachments()[i].getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaTypeWav()) ||
                        mTicketDetailsResponse.getAttachments()[i].getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())) {
                    TicketDetailsFileData object = new TicketDetailsFileData();
                    TicketDetailsResponse.Attachment attachment = new TicketDetailsResponse.Attachment();
                    attachment.setContentType(mTicketDetailsResponse.getAttachments()[i].getContentType());
                    attachment.setUrl(mTicketDetailsResponse.getAttachments()[i].getTaskImageUrl());
                    attachment.setName(mTicketDetailsResponse.getAttachments()[i].getFileName());
                    object.setFileTabAttachment(attachment);
                    filesList.add(object);
                }
            }
        }
        return filesList;
    }

    /**
     * An attachment is taken when its content type matches the requested type ignoring case. It is
     * also taken when both its own type and the requested media type contain "image". So if the
     * requested media type were "image/jpeg", an "image/png" attachment would also be included.
     * The file name serves as the media id. Because of the else-if, each attachment is added at
     * most once.
     */
    public List<MediaAttachment> getImageOrVideoMediaAttachments(MediaAttachmentType mediaAttachmentType) {
        List<MediaAttachment> listImages = new ArrayList<>();
        if (mTicketDetailsResponse.getAttachments() != null) {
            for (int i = 0; i < mTicketDetailsResponse.getAttachments().length; i++) {
                if (mTicketDetailsResponse.getAttachments()[i].getContentType().equalsIgnoreCase(mediaAttachmentType.getMediaType())) {
                    MediaAttachment image = new MediaAttachment();
                    image.setMediaId(mTicketDetailsResponse.getAttachments()[i].getFileName());
                    image.setMediaUrl(mTicketDetailsResponse.getAttachments()[i].getTaskImageUrl());
                    image.setContentType(mTicketDetailsResponse.getAttachments()[i].getContentType());
                    image.setFileName(mTicketDetailsResponse.getAttachments()[i].getFileName());
                    listImages.add(image);
                } else if (mTicketDetailsResponse.getAttachments()[i].getContentType().toLowerCase().contains("image") && mediaAttachmentType.getMediaType().toLowerCase().contains("image")) {
                    MediaAttachment image = new MediaAttachment();
                    image.setMediaId(mTicketDetailsResponse.getAttachments()[i].getFileName());
                    image.setMediaUrl(mTicketDetailsResponse.getAttachments()[i].getTaskImageUrl());
                    image.setContentType(mTicketDetailsResponse.getAttachments()[i].getContentType());
                    image.setFileName(mTicketDetailsResponse.getAttachments()[i].getFileName());
                    listImages.add(image);
                }
            }
        }
        return listImages;
    }

    /**
     * Returns TYPE_IMAGE as soon as any attachment's type contains "image". It returns TYPE_VIDEO
     * otherwise, including for an empty array or one holding only audio or PDF files. It returns
     * null only when the attachments array itself is null.
     */
    public MediaAttachmentType isAttachedMediaImageOrVideo() {
        if (mTicketDetailsResponse.getAttachments() != null) {
            for (int i = 0; i < mTicketDetailsResponse.getAttachments().length; i++) {
                if (mTicketDetailsResponse.getAttachments()[i].getContentType().toLowerCase().contains("image")) {
                    return MediaAttachmentType.TYPE_IMAGE;
                }
            }
            return MediaAttachmentType.TYPE_VIDEO;
        }
        return null;
    }

    /**
     * Flattens the attachments of every note into one list, pairing each attachment with its
     * note's description text. A note with three attachments yields three entries that share that
     * description. Notes with null attachments add nothing.
     */
    public List<TicketDetailsFileData> getActivityAttachmentList() {
        List<TicketDetailsFileData> filesList = new ArrayList<>();

        if (mTicketDetailsResponse.getNotes() != null) {
            if (mTicketDetailsResponse.getNotes().size() > 0) {
                for (int i = 0; i < mTicketDetailsResponse.getNotes().size(); i++) {
                    if (mTicketDetailsResponse.getNotes().get(i).getAttachments() != null) {
                        for (int j = 0; j < mTicketDetailsResponse.getNotes().get(i).getAttachments().size(); j++) {
                            TicketDetailsFileData object = new TicketDetailsFileData();
                            object.setDescription(mTicketDetailsResponse.getNotes().get(i).getDescriptionStr());
                            object.setFileTabAttachment(mTicketDetailsResponse.getNotes().get(i).getAttachments().get(j));
                            filesList.add(object);
                        }
                    }
                }
            }
        }
        return filesList;
    }

    /**
     * The returned list always holds exactly one ImageUrl, built from the given file's attachment
     * URL.
     */
    public ArrayList<ImageUrl> getTrnImagesList(TicketDetailsFileData fileData) {
        ArrayList<ImageUrl> trnList = new ArrayList<>();
        ImageUrl imageUrl = new ImageUrl();
        imageUrl.setImageUrl(fileData.getFileTabAttachment().getUrl());
        trnList.add(imageUrl);
        return trnList;
    }

    public MenuType getMenuType() {
        return mMenuType;
    }

    /**
     * Hidden for internal service boards and visible for all others. The customer name below uses
     * a different test: it is shown only for publish service boards.
     */
    public int getServiceBoardNameVisibility() {
        return this.mMenuType.internalServiceBoard() ? View.GONE : View.VISIBLE;
    }

    public int getCustomerNameVisibility() {
        return this.mMenuType.publishServiceBoard() ? View.VISIBLE : View.GONE;
    }

}
