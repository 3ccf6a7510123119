/*
 * Holds the ticket list screen's state: page number, tab, search text, filters, the loaded tickets
 * and the selected ticket. getTicketListRequest builds a request from that state, getTicketList
 * sends it and posts the reply to the list LiveData, and the caller hands the parsed tickets back
 * through setTicketList. A row's menu click shows that row's spinner, looks up the ticket and
 * fetches its actions, and the actionApiCallExecuting flag blocks further menu clicks until that
 * reply arrives. The voice note flow selects a ticket, uploads media and then adds a note for the
 * selected ticket. init must run first, because it creates the list and LiveData objects the other
 * methods use.
 */
package com.britebex.app.desk.ticket_listing.viewmodels;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.R;
import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.add_note.repository.AddNoteRepo;
import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.ticket_listing.models.Ticket;
import com.britebex.app.desk.ticket_listing.models.requests.TicketListRequest;
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.ArrayList;
import java.util.List;

public class TicketListViewModel extends ViewModel {

    private int mSelectedTab;
    private List<Ticket> mTickets;
    private Ticket mSelectedTicket;
    /**
     * The four filter id arrays stay null until applyFilter stores them, and a null array is left
     * out of the request.
     */
    private String[] mCategoryIds;
    private String[] mEmpTitleIds;
    private String[] mPriorityIds;
    private String[] mLocationIds;
    private ServiceBoardDto mServiceBoardDto;
    private MutableLiveData<ApiResponse> ticketListApiResponseMutableLiveData;
    private MutableLiveData<ApiResponse> ticketActionApiResponseMutableLiveData;
    /**
     * The page sent with each list request starts at 1, goes up by one on each incPageNo and goes
     * back to 1 on resetTicketListCache.
     */
    private int mPageNo = 1;
    private Status mStatus;
    private MutableLiveData<Ticket> selected;
    private ProgressBar pbMenu;
    private View menuView;
    ArrayList<TicketListRequestDTO.Customer> mCustomerLocationList;
    private FilterTicketExpenseDetails mFilterTicketExpenseDetails;
    /**
     * Set to true when an action request starts and back to false in its callback, whatever the
     * reply. While it is true, onMenuClick ignores taps, so at most one action request is pending.
     */
    boolean actionApiCallExecuting = false;
    private String mSearchBy;

    /**
     * Calling init again replaces the LiveData objects, so observers attached to the old ones
     * receive nothing more.
     */
    public void init(ServiceBoardDto serviceBoardDto, Status status){
        this.mServiceBoardDto = serviceBoardDto;
        mStatus = status;
        mTickets = new ArrayList<>();
        selected = new MutableLiveData<>();
        ticketListApiResponseMutableLiveData = new MutableLiveData<>();
        ticketActionApiResponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ApiResponse> getTicketListResponseObserver() {
        return ticketListApiResponseMutableLiveData;
    }

    public MutableLiveData<ApiResponse> getTicketActionResponseObserver() {
        return ticketActionApiResponseMutableLiveData;
    }

    public MutableLiveData<Ticket> getSelectedTicketObserver(){
        return selected;
    }

    public Ticket getSelectedTicket(){
        return this.mSelectedTicket;
    }

    /**
     * A tap while offline is dropped without any signal. Otherwise the ticket, or null for a
     * position outside the list, is stored and also published to observers.
     */
    public void onItemClick(Integer position) {
        if(!ConnectivityManager.isConnectedToInternet()){
            return;
        }
        this.mSelectedTicket = getTicketDetailAt(position);
        selected.setValue(mSelectedTicket);
    }

    /**
     * Returns null when the list or position is null or position is not below the size. For
     * example, with 3 tickets, position 3 gives null and position 2 gives the last ticket.
     */
    public Ticket getTicketDetailAt(Integer position){
        if(mTickets != null && position != null && mTickets.size() > position){
            return mTickets.get(position);
        }
        return null;
    }

    public void hideProgressBar(){
        if(pbMenu != null) {
            pbMenu.setVisibility(View.INVISIBLE);
        }
        // The row's views are let go with its spinner, so a re-created screen's old rows are not
        // kept by this view model, which outlives them.
        pbMenu = null;
        menuView = null;
    }

    /**
     * Taps are ignored while an action request is pending or the device is offline. In those cases
     * the current spinner and selection are left unchanged.
     */
    public void onMenuClick(View view, Integer position) {
        if(actionApiCallExecuting){
            return;
        }
        if(!ConnectivityManager.isConnectedToInternet()){
            return;
        }
        // pbMenu may still point at the previous row's spinner here. Hiding it before reassigning
        // leaves at most one spinner visible.
        hideProgressBar();
        menuView = view;
        pbMenu = view.findViewById(R.id.pb_menu);
        pbMenu.setVisibility(View.VISIBLE);
        // If no ticket exists at that position, the spinner that was just shown is hidden again
        // and no request is sent. Otherwise the spinner stays visible until hideProgressBar is
        // called.
        this.mSelectedTicket = getTicketDetailAt(position);
        if(this.mSelectedTicket == null){
            hideProgressBar();
            return;
        }
        getTicketAction(this.mSelectedTicket);
    }

    public void onTabChanged(int position){
        this.mSelectedTab = position;
    }

    public void setSearchBy(String query){
        this.mSearchBy = query;
    }

    public void incPageNo(){
        mPageNo++;
    }

    public int getPageNo(){
        return mPageNo;
    }

    /**
     * Only the page number is reset. The loaded tickets stay until clearTicketList or
     * setTicketList replaces them.
     */
    public void resetTicketListCache(){
        this.mPageNo = 1;
    }

    /**
     * The list is refilled in place rather than replaced, so positions passed to getTicketDetailAt
     * always index into the same object.
     */
    public void setTicketList(List<Ticket> tickets){
        mTickets.clear();
        mTickets.addAll(tickets);
    }

    public void clearTicketList(){
        mTickets.clear();
    }

    /**
     * Only stores the filters. The page is not reset and nothing is fetched, so they take effect
     * on the next getTicketList.
     */
    public void applyFilter(String[] categoryIds, String[] empTitleIds,
                            String[] priorityIds, String[] locationIds, FilterTicketExpenseDetails filterTicketExpenseDetails, ArrayList<TicketListRequestDTO.Customer> customerArrayList){
        mCategoryIds = categoryIds;
        mEmpTitleIds = empTitleIds;
        mPriorityIds = priorityIds;
        mLocationIds = locationIds;
        mCustomerLocationList = customerArrayList;
        mFilterTicketExpenseDetails = filterTicketExpenseDetails;
    }

    /**
     * Service board fields and status are copied only when those objects are set. Scope comes from
     * the selected tab, 0 until onTabChanged, and the search text may be null.
     */
    private TicketListRequest getTicketListRequest(){
        TicketListRequest ticketListRequest = new TicketListRequest();
        ticketListRequest.setPageNo(mPageNo);
        if(mServiceBoardDto != null) {
            ticketListRequest.setAccessId(mServiceBoardDto.getRequestAccessId());
            ticketListRequest.setServiceBoardId(mServiceBoardDto.getServiceBoardId());
            ticketListRequest.setServiceBoardType(mServiceBoardDto.getMenuType());
            ticketListRequest.setStartDate(mServiceBoardDto.getCalStartDate());
            ticketListRequest.setEndDate(mServiceBoardDto.getCalEndDate());
        }

        if(mStatus != null){
            ticketListRequest.setStatusId(mStatus.statusId);
        }

        // Location ids are sent whenever they are non-null, even if the array is empty. The
        // category, title and priority arrays below are also skipped when empty.
        if(mLocationIds != null){
            ticketListRequest.setLocationIds(mLocationIds);
        }

        if(mCategoryIds != null && mCategoryIds.length > 0){
            ticketListRequest.setCategoryIds(mCategoryIds);
        }

        if(mEmpTitleIds != null && mEmpTitleIds.length > 0){
            ticketListRequest.setTitleIds(mEmpTitleIds);
        }

        if(mPriorityIds != null && mPriorityIds.length > 0){
            ticketListRequest.setPriorityIds(mPriorityIds);
        }

        if(mFilterTicketExpenseDetails != null) {
            ticketListRequest.setFilterTicketExpenseDetails(mFilterTicketExpenseDetails);
        }

        if(mCustomerLocationList != null) {
            ticketListRequest.setCustomerLocationList(mCustomerLocationList);
        }
        if(mCustomerLocationList != null) {
            ticketListRequest.setCustomerLocationList(mCustomerLocationList);
        }
        ticketListRequest.setScope(mSelectedTab);
        ticketListRequest.setSearchBy(mSearchBy);
        return ticketListRequest;
    }

    /**
     * A new repository is made for each call. The reply is delivered with setValue, which LiveData
     * only allows on the main thread, so the repository's callback must run there.
     */
    public void getTicketList(){
        TicketListApiRepository ticketListApiRepository = new TicketListApiRepository();
        ticketListApiRepository.getTicketList(getTicketListRequest().getTicketListRequestDTO(),
                apiResponse -> ticketListApiResponseMutableLiveData.setValue(apiResponse));
    }

    /**
     * The flag is raised before the request is sent, so a second menu tap is blocked from the
     * moment the request starts.
     */
    public void getTicketAction(Ticket selectedTicket){
        actionApiCallExecuting = true;
        TicketListApiRepository ticketListApiRepository = new TicketListApiRepository();
        ticketListApiRepository.getTicketActions(selectedTicket.getId(), selectedTicket.getServiceBoardId(), selectedTicket.getServiceBoardTypeId(), true, new RetrofitNetworkManager.ResponseListener() {
            @Override
            public void onResponse(ApiResponse apiResponse) {
                actionApiCallExecuting = false;
                ticketActionApiResponseMutableLiveData.setValue(apiResponse);
            }
        });
    }

    private final MutableLiveData<Boolean> addVoiceNoteClicked = new MutableLiveData<>();
    /**
     * One add-note repository serves this view model, and each add-note getter below reads its
     * LiveData.
     */
    private final AddNoteRepo addNoteRepo = new AddNoteRepo();

    /**
     * Unlike the other click handlers, this one does not check connectivity. It stores the ticket
     * at the position, or null, for later use by addVoiceNote, and it signals true on every tap.
     */
    public void onVoiceNoteAddClick(int position) {
        mSelectedTicket = getTicketDetailAt(position);
        addVoiceNoteClicked.setValue(true);
    }

    public MutableLiveData<Boolean> getAddVoiceNoteClicked() {
        return addVoiceNoteClicked;
    }

    public void uploadMedia(List<MediaAttachment> mediaAttachmentsList, String accessId) {
        addNoteRepo.uploadMedia(mediaAttachmentsList,accessId);
    }

    /**
     * The ticket id, board id and board type are read from mSelectedTicket, so a ticket must
     * already be selected, normally by onVoiceNoteAddClick.
     */
    public void addVoiceNote(String empId, String mediaUploadId) {
        AddNoteRequest addNoteRequest = new AddNoteRequest();
        addNoteRequest.setEmpId(empId);
        addNoteRequest.setTicketId(mSelectedTicket.getId());
        addNoteRequest.setVoiceId(mediaUploadId);
        addNoteRequest.setServiceBoardId(mSelectedTicket.getServiceBoardId());
        addNoteRequest.setServiceBoardTypeId(mSelectedTicket.getServiceBoardTypeId());
        // note type id for voice notes
        addNoteRequest.setNoteId(String.valueOf(11));
        addNoteRepo.addNote(addNoteRequest);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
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

    public MutableLiveData<Boolean> getApiError() {
        return addNoteRepo.getApiError();
    }

    public MutableLiveData<String> getMediaUploadedId() {
        return addNoteRepo.getMediaUploadId();
    }
}
