/*
 * Holds the entries shown in a ticket's activity tab and turns a tapped row position into a
 * short-lived LiveData event carrying that entry. init must run before getSelected or onItemClick,
 * because both fields are null until then.
 */
package com.britebex.app.desk.ticket_listing.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsActivityTabViewModel extends ViewModel {

 private MutableLiveData<TicketDetailsActivityTabResponse> selected;
 public List<TicketDetailsActivityTabResponse> ticketActivityList;

 public void init() {
  selected = new MutableLiveData<TicketDetailsActivityTabResponse>();
  ticketActivityList = new ArrayList<>();
 }

 public MutableLiveData<TicketDetailsActivityTabResponse> getSelected() {
  return selected;
 }

 /**
  * A null argument keeps the current list. Otherwise the entries are copied into a new list, so
  * later changes to the caller's list do not show here.
  */
 public void setActivityList(List<TicketDetailsActivityTabResponse> activities) {
  if(activities!=null){
   ticketActivityList =new ArrayList<>();
   ticketActivityList.addAll(activities);
  }
 }

 /**
  * Posts the entry and then null, so an observer attached later receives null instead of replaying
  * the old tap. Observers must therefore ignore null.
  */
 public void onItemClick(Integer position) {
  TicketDetailsActivityTabResponse item = getActivityDetailsAt(position);
  selected.setValue(item);
  selected.setValue(null);
 }

 public TicketDetailsActivityTabResponse getActivityDetailsAt(Integer pos) {
  if(ticketActivityList!=null&& pos!=null&& ticketActivityList.size()> pos){
   return ticketActivityList.get(pos);
  }else{
   return null;
  }

 }

 @Override
 protected void onCleared() {
  super.onCleared();
 }
}
