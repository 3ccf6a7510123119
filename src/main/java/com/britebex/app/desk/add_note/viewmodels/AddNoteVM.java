/*
 * Backs the add-note screen. It takes the ticket and board ids from the launching Intent, keeps
 * the note text and three lists of uploaded media, and on submit copies them into one
 * AddNoteRequest that AddNoteRepo sends. setIntentData must run before addNote so that the request
 * carries its ticket and board ids. The status, connectivity and loader LiveData come straight
 * from the repo, so observers watch the repo's own objects.
 */
package com.britebex.app.desk.add_note.viewmodels;

import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.add_note.repository.AddNoteRepo;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.media_attachment.MediaAttachment;

import java.util.ArrayList;
import java.util.List;

public class AddNoteVM extends ViewModel {
    String ticketId;
    /**
     * Set only when the board type's MenuType reports subscribeServiceBoard; otherwise it stays
     * null.
     */
    String accessId;
    String serviceBoardId;
    String serviceBoardTypeId;
    ObservableField<String> notes = new ObservableField<>();
    private List<MediaAttachment> attachments = new ArrayList<>();
    private List<MediaAttachment> pdfAttachments = new ArrayList<>();
    AddNoteRepo addNoteRepo = new AddNoteRepo();
    /**
     * One request is reused for every submit, which is why addNote clears its media fields before
     * refilling them.
     */
    AddNoteRequest addNoteRequest = new AddNoteRequest();
    private List<MediaAttachment> audioAttachments = new ArrayList<>();

    public List<MediaAttachment> getAudioAttachments() {
        return audioAttachments;
    }

    /**
     * Replaces the list reference, so a list obtained earlier from the getter no longer feeds
     * addNote.
     */
    public void setAudioAttachments(List<MediaAttachment> audioAttachments) {
        this.audioAttachments = audioAttachments;
    }

    public void setIntentData(Intent intent) {
        ticketId = intent.getStringExtra("extra_ticket_id");
        serviceBoardId = intent.getStringExtra("extra_service_board_id");
        serviceBoardTypeId = intent.getStringExtra("extra_service_board_type_id");
        // parseInt throws NumberFormatException when the type extra is missing or not numeric
        // (null or "abc", for example), so the Intent must carry it as a digit string.
        MenuType menuType = MenuType.value(Integer.parseInt(serviceBoardTypeId));

        if (menuType.subscribeServiceBoard()) {
            accessId = intent.getStringExtra("extra_access_id");
        }

        addNoteRequest.setTicketId(ticketId);
        addNoteRequest.setServiceBoardId(serviceBoardId);
        addNoteRequest.setServiceBoardTypeId(serviceBoardTypeId);
    }

    /**
     * Returns the live list, so callers add uploaded items to it and addNote reads them directly.
     */
    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public List<MediaAttachment> getPdfAttachments() {
        return pdfAttachments;
    }

    public ObservableField<String> getNotes() {
        return notes;
    }

    public void addNote(String empId) {
        addNoteRequest.setEmpId(empId);
        addNoteRequest.setNoteId(String.valueOf(11));
        addNoteRequest.setNotes(notes.get());
        List<String> strings = new ArrayList<>();
        // Cleared because the request is reused; without this, ids from an earlier submit would be
        // sent again when a list is now empty.
        addNoteRequest.setVoiceId(null);
        addNoteRequest.setPdfId(null);
        addNoteRequest.setAttachments(null);
        // Each pass overwrites voiceId, so only the last recording's id is sent: with ids a then
        // b, b is sent.
        for (int i = 0; i < getAudioAttachments().size(); i++) {
            addNoteRequest.setVoiceId((getAudioAttachments().get(i)).getMediaUploadId());
        }

        // Image ids are collected in list order, and all of them are sent.
        for (int i = 0; i < getAttachments().size(); i++) {
            strings.add((getAttachments().get(i)).getMediaUploadId());
        }
        // As with audio, the last PDF's id wins.
        for (int i = 0; i < getPdfAttachments().size(); i++) {
            addNoteRequest.setPdfId((getPdfAttachments().get(i)).getMediaUploadId());
        }
        // An empty list is not sent; attachments stays null, as cleared above.
        if(strings.size() > 0){
            addNoteRequest.setAttachments(strings);
        }
        addNoteRepo.addNote(addNoteRequest);
    }

    public MutableLiveData<Integer> getAddNoteResponseStatus() {
        return addNoteRepo.getAddNoteResponse();
    }
    public MutableLiveData<Boolean> getInternetAvailability() {
        return addNoteRepo.getInternetAvailability();
    }
    public MutableLiveData<Boolean> getShowLoader() {
        return addNoteRepo.getShowLoader();
    }

    public String getAccessId() {
        return accessId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public String getServiceBoardTypeId() {
        return serviceBoardTypeId;
    }

    public void setServiceBoardTypeId(String serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
    }
}
