/*
 * Keeps one ticket's context for the detail screens and drives adding a voice note: uploadMedia
 * sends files through AddNoteRepo, and addVoiceNote posts a note that refers to a media id. The
 * loader, error, connectivity, upload-id and add-note status LiveData all come straight from the
 * single AddNoteRepo instance held here. Both init and setTicketDetailsResponse must run before
 * addVoiceNote or the date getters, since these use mMenuType and mTicketDetailsResponse without
 * null checks.
 */
package com.britebex.app.desk.ticket_listing.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.add_note.repository.AddNoteRepo;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.utils.DateService;

import java.util.List;

public class TicketDetailsCommonViewModel extends ViewModel {

 private String mTicketId;
 private String mServiceBoardId;
 private MenuType mMenuType;
 private AddNoteRepo addNoteRepo=new AddNoteRepo();
 /**
  * Set to true by onVoiceNoteAddClick and never reset here, so a newly attached observer receives
  * true again.
  */
 private MutableLiveData<Boolean> addVoiceNoteClicked =new MutableLiveData<>();
 private TicketDetailsResponse mTicketDetailsResponse;

 public void init(String ticketId, String serviceboardId, MenuType menuType) {
  mTicketId = ticketId;
  mServiceBoardId = serviceboardId;
  mMenuType = menuType;
 }

 public TicketDetailsResponse getTicketDetailsResponse() {
  return mTicketDetailsResponse;
 }

 public void setTicketDetailsResponse(TicketDetailsResponse response){
  mTicketDetailsResponse=response;
 }

 public void onVoiceNoteAddClick() {
  addVoiceNoteClicked.setValue(true);
 }

 public MutableLiveData<Boolean> getAddVoiceNoteClicked() {
  return addVoiceNoteClicked;
 }

 public void uploadMedia(List<MediaAttachment> list,String accessId) {
  addNoteRepo.uploadMedia(list,accessId);
 }

 /**
  * The ticket id comes from the cached details response, not from the id given to init. The board
  * type is sent as the menu type's numeric value converted to text, and the note id is always the
  * text "11".
  */
 public void addVoiceNote(String empId,String mediaId){
  AddNoteRequest request=new AddNoteRequest();
  request.setEmpId(empId);
  request.setVoiceId(mediaId);
  request.setTicketId(mTicketDetailsResponse.getId());
  request.setServiceBoardId(mServiceBoardId);
  request.setServiceBoardTypeId(String.valueOf(mMenuType.getValue()));
  request.setNoteId(String.valueOf(11));
  addNoteRepo.addNote(request);
 }

 @Override
 protected void onCleared() {
  super.onCleared();
 }

 public MutableLiveData<Integer> getAddNoteResponseStatus(){
  return addNoteRepo.getAddNoteResponse();
 }

 public MutableLiveData<Boolean> getInternetAvailability(){
  return addNoteRepo.getInternetAvailability();
 }

 public MutableLiveData<Boolean> getShowLoader(){
  return addNoteRepo.getShowLoader();
 }

 public MutableLiveData<Boolean> getApiError(){
  return addNoteRepo.getApiError();
 }

 public String getFormattedDueDate(){
  // Both date getters parse the raw server date through DateService with the
  // DATE_FORMAT_YYYYMMDDTHHmmss constant. Each throws a NullPointerException if no details
  // response has been set.
  return DateService.getFormattedDate(DateService.DATE_FORMAT_YYYYMMDDTHHmmss,mTicketDetailsResponse.getDueDate());
 }

 public String getFormattedCreatedDate(){
  return DateService.getFormattedDate(DateService.DATE_FORMAT_YYYYMMDDTHHmmss,mTicketDetailsResponse.getCreatedDate());
 }

 public MutableLiveData<String> getMediaUploadedId(){
  return addNoteRepo.getMediaUploadId();
 }

}
