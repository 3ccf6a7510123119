/*
 * Holds the add-ticket form state in a TicketDto and drives an AddTicketRepo. setData reads the
 * board id, menu type and access id from the launching Intent, and the menu type decides whether
 * the location or the customer fetch starts and whether priorities load. The screen then calls the
 * other fetch methods as choices are made, and finally addTicket, which turns the DTO and its
 * attachments into a SubmitTicketRequest. Several fetch methods replace their LiveData field with
 * the one the repository returns, so a screen must read the getters after the fetch to observe the
 * right instance. The loader, connectivity, employee, subcategory and submit results are read
 * straight from the repository.
 */
package com.britebex.app.desk.addtickets.viewmodels;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.addtickets.model.TicketDto;
import com.britebex.app.desk.addtickets.model.request.SubmitTicketRequest;
import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.addtickets.model.response.Customer;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.addtickets.model.response.SubCategory;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.addtickets.repository.AddTicketRepo;
import com.britebex.app.desk.database.entities.MstLocationEntity;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.homepage.v2.model.responses.Location;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.models.requests.UploadMediaRequest;
import com.britebex.app.desk.models.responses.PriorityResponse;
import com.britebex.app.desk.utils.DateService;

import java.util.ArrayList;
import java.util.List;

public class AddTicketVm extends ViewModel {
    /**
     * Each ViewModel owns its own repository, so the loader and connectivity LiveData it exposes
     * reflect only the requests made through this ViewModel.
     */
    AddTicketRepo addTicketRepo = new AddTicketRepo();
    /**
     * Initial placeholders: setData and the fetch methods replace these fields with the LiveData
     * the repository returns.
     */
    MutableLiveData<List<Location>> locations = new MutableLiveData<>();
    MutableLiveData<List<Customer>> customers = new MutableLiveData<>();
    int selectedCustomerId;

    TicketDto ticketDto = new TicketDto();
    /**
     * UI flags kept here so that, as with any ViewModel state, they survive configuration changes;
     * this class only stores them.
     */
    boolean priorityClicked = false;
    boolean locationClicked = false;
    boolean customerClicked = false;

    MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    MutableLiveData<List<SubCategory>> subCategories = new MutableLiveData<>();
    int daysToIncrement;
    MutableLiveData<List<PriorityResponse>> ticketPriority = new MutableLiveData<>();
    MutableLiveData<SubmitTicket> submitTicket = new MutableLiveData<>();

    public int getDaysToIncrement() {
        return daysToIncrement;
    }

    public void setDaysToIncrement(int daysToIncrement) {
        this.daysToIncrement = daysToIncrement;
    }

    /**
     * Precondition: the Intent carries the menu-type extra, because getMenuType() is dereferenced
     * below. A missing board id becomes 0, and a non-numeric one throws NumberFormatException.
     */
    public void setData(Intent intent) {
        if(intent.getStringExtra("serviceBoardId") != null) {
            ticketDto.setServiceBoardId(Integer.valueOf(intent.getStringExtra("serviceBoardId")));
        } else {
           ticketDto.setServiceBoardId(0);
        }
        ticketDto.setMenuType((MenuType) intent.getSerializableExtra(DashboardActivity.KEY_MENU_TYPE));
        ticketDto.setAccessId(intent.getStringExtra("extra_access_id"));

        // When publishServiceBoard() is true, a customer list is fetched; otherwise a location
        // list is fetched. Priorities load unless subscribeServiceBoard() is true.
        if (!ticketDto.getMenuType().publishServiceBoard()) {
            fetchLocations();
        } else {
            fetchCustomers();
        }
        if (!ticketDto.getMenuType().subscribeServiceBoard()) {
            fetchTicketPriorities();
        }
    }

    public @NonNull
    void fetchCategories() {
        // The repository builds a new LiveData for each category fetch, so getCategories() must be
        // read again after every call. This fetch uses the location already stored in the DTO and
        // leaves out inactive categories.
        categories = addTicketRepo.getCategoryList(ticketDto.getServiceBoardId(), ticketDto.getMenuType().getValue(), ticketDto.getLocationId(), false);
    }

    public @NonNull
    void fetchCustomers() {
        customers = addTicketRepo.getCustomerList(ticketDto.getServiceBoardId());
    }

    public @NonNull
    MutableLiveData<List<Customer>> getCustomers() {
        return customers;
    }

    public @NonNull
    void fetchLocations() {
        // Reads the customer access id from the DTO, so any customer-dependent value must be
        // stored there before this call.
        locations = addTicketRepo.getLocationList(ticketDto.getServiceBoardId(), ticketDto.getMenuType().getValue(), ticketDto.getCustomerAccessId());
    }

    public TicketDto getTicketDto() {
        return ticketDto;
    }


    public @NonNull
    MutableLiveData<List<Employee>> getEmployees() {
        // Delegates to the repository's shared employees field, which fetchEmployees fills; this
        // class keeps no copy.
        return addTicketRepo.getEmployees();
    }

    public @NonNull
    MutableLiveData<List<Category>> getCategories() {
        return categories;
    }

    public @NonNull
    MutableLiveData<List<SubCategory>> getSubCategories() {
        return addTicketRepo.getSubCategories();
    }

    public @NonNull
    MutableLiveData<List<PriorityResponse>> getTicketPriorities() {
        return ticketPriority;
    }

    public @NonNull
    MutableLiveData<List<Location>> getLocations() {
        return locations;
    }

    /**
     * Returns the home location from the local database only when an entry with the same id is in
     * the currently loaded location list; it returns null when either is missing or no id matches.
     */
    public MstLocationEntity getHomeLocation() {
        MstLocationEntity mstLocation = addTicketRepo.getHomeLocations();
        if (mstLocation != null && getLocations().getValue() != null) {
            for (int i = 0; i < getLocations().getValue().size(); i++) {
                if (getLocations().getValue().get(i).getId() == mstLocation.getId()) {
                    return mstLocation;
                }
            }
        }
        return null;
    }

    public MutableLiveData<List<PriorityResponse>>  fetchTicketPriorities() {
        // The repository returns its one priorities LiveData, so an observer of
        // getTicketPriorities() also hears the later fetches.
        return this.ticketPriority = addTicketRepo.getPriority(String.valueOf(ticketDto.getServiceBoardId()), String.valueOf(ticketDto.getMenuType().getValue()));
    }

    public void fetchSubCategories(Integer categoryId) {
        // The field is reassigned, but getSubCategories() reads the repository's field, which is
        // the same instance the repository returns here.
        subCategories = addTicketRepo.getSubCategoryList(getTicketDto().
                getServiceBoardId(),getTicketDto().getMenuType().getValue(),categoryId);
    }

    public void fetchEmployees(Integer locationId, Integer categoryId, Integer subCategoryId) {
        // The returned LiveData is ignored; results reach observers through getEmployees(), which
        // returns the repository field this call fills.
        addTicketRepo.getEmployeeList(getTicketDto().getServiceBoardId(),getTicketDto().
                getMenuType().getValue(),locationId,categoryId,subCategoryId);
    }

    public @NonNull
    MutableLiveData<SubmitTicket> getSubmitTicket() {
        return addTicketRepo.getSubmitTicket();
    }

    /**
     * Builds the request from the DTO and the creating employee's id, starts the submission, and
     * returns this ViewModel's own submitTicket LiveData.
     */
    public @NonNull
    MutableLiveData<SubmitTicket> addTicket(String empId) {
        SubmitTicketRequest submitTicketRequest = new SubmitTicketRequest();
        submitTicketRequest.setAppVersion("1.2.1");
        submitTicketRequest.setAssignedEmpId(getTicketDto().getAssignedEmpId());
        submitTicketRequest.setCategoryId(getTicketDto().getCategoryId());
        submitTicketRequest.setCreatedDate(DateService.getCurrentDateTime());
        // External boards send no due date and no creator id.
        submitTicketRequest.setDueDate(getTicketDto().isExternalServiceBoard() ? null : getTicketDto().getDueDate());
        submitTicketRequest.setLocationId(getTicketDto().getLocationId());
        submitTicketRequest.setSubCategoryId(getTicketDto().getSubCategoryId());
        submitTicketRequest.setTicketTitle(getTicketDto().getTicketTitle());
        submitTicketRequest.setTicketDesc(getTicketDto().getTaskDesc());
        submitTicketRequest.setPriorityId(getTicketDto().getPriorityId());
        // This later call decides the assigned employee that is sent: 0 for external boards,
        // otherwise the DTO's value.
        submitTicketRequest.setAssignedEmpId(getTicketDto().isExternalServiceBoard() ? 0 : getTicketDto().getAssignedEmpId());
        submitTicketRequest.setCreatedById(getTicketDto().isExternalServiceBoard() ? null : empId);
        // Internal boards omit both the board id and the board type id; every other board sends
        // both.
        submitTicketRequest.setServiceBoardId(getTicketDto().getMenuType().internalServiceBoard() ? null : getTicketDto().getServiceBoardId());
        submitTicketRequest.setServiceBoardTypeId(!getTicketDto().getMenuType().internalServiceBoard() ? getTicketDto().getMenuType().getValue() : null);
        submitTicketRequest.setCustomerAccessId(getTicketDto().getCustomerAccessId());
        // Images, then PDFs, then audio files are collected into one list, each entry carrying its
        // content type and its upload id as the image id.
        List<UploadMediaRequest> mediaList = new ArrayList<>();

        for (int i = 0; i < ticketDto.getAttachments().size(); i++) {
            UploadMediaRequest uploadMediaRequest = new UploadMediaRequest();
            uploadMediaRequest.setContentType(ticketDto.getAttachments().get(i).getContentType());
            uploadMediaRequest.setImageId(ticketDto.getAttachments().get(i).getMediaUploadId());
            mediaList.add(uploadMediaRequest);
        }

        for (int i = 0; i < ticketDto.getPdfAttachments().size(); i++) {
            UploadMediaRequest uploadMediaRequest = new UploadMediaRequest();
            uploadMediaRequest.setContentType(ticketDto.getPdfAttachments().get(i).getContentType());
            uploadMediaRequest.setImageId(ticketDto.getPdfAttachments().get(i).getMediaUploadId());
            mediaList.add(uploadMediaRequest);
        }

        for (int i = 0; i < ticketDto.getAudioAttachments().size(); i++) {
            UploadMediaRequest uploadMediaRequest = new UploadMediaRequest();
            uploadMediaRequest.setContentType(ticketDto.getAudioAttachments().get(i).getContentType());
            uploadMediaRequest.setImageId(ticketDto.getAudioAttachments().get(i).getMediaUploadId());
            mediaList.add(uploadMediaRequest);
        }
        // With no attachments, the media list is never set on the request.
        if (mediaList.size() > 0) {
            submitTicketRequest.setMediaList(mediaList);
        }
        // Reads the repository LiveData right after the request starts; the network reply is
        // posted to the LiveData that getSubmitTicket() returns.
        submitTicket.setValue(addTicketRepo.addTicket(submitTicketRequest).getValue());
        return submitTicket;
    }

    public @NonNull
    MutableLiveData<Boolean> getInternetAvailability() {
        return addTicketRepo.getInternetAvailability();
    }

    public @NonNull
    MutableLiveData<Boolean> getShowLoader() {
        return addTicketRepo.getShowLoader();
    }

    @SuppressWarnings("ConstantConditions")
    public Employee getDefaultEmployee() {
        if (getEmployees().getValue() != null) {
            for (int i = 0; i < getEmployees().getValue().size(); i++) {
                if (getEmployees().getValue().get(i).isDefaultOwner()) {
                    return getEmployees().getValue().get(i);
                }
            }
        }
        return null;
    }


    public boolean isPriorityClicked() {
        return priorityClicked;
    }

    public void setPriorityClicked(boolean priorityClicked) {
        this.priorityClicked = priorityClicked;
    }

    public boolean isLocationClicked() {
        return locationClicked;
    }

    public void setLocationClicked(boolean locationClicked) {
        this.locationClicked = locationClicked;
    }

    public boolean isCustomerClicked() {
        return customerClicked;
    }

    public void setCustomerClicked(boolean customerClicked) {
        this.customerClicked = customerClicked;
    }

    public int getSelectedCustomerId() {
        return selectedCustomerId;
    }

    public void setSelectedCustomerId(int selectedCustomerId) {
        this.selectedCustomerId = selectedCustomerId;
    }
}
