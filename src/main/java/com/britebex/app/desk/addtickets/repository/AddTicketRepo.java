/*
 * Backs the add-ticket screen with network and local-database lookups. Each network fetch checks
 * connectivity, shows the shared loader, starts one AddTicketRepository call, and publishes a 200
 * response body on the LiveData it returns. Most of those LiveData are fields, so repeated calls
 * return the same instance and a later fetch replaces what earlier observers saw. Categories and
 * the local location list get a fresh LiveData on each call. When offline, a call only posts false
 * to internetAvailability. Priorities come from FilterRepository and are sorted before they are
 * published, and the home location is read from the local employee and location tables.
 */
package com.britebex.app.desk.addtickets.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.addtickets.model.request.SubmitTicketRequest;
import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.addtickets.model.response.Customer;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.addtickets.model.response.SubCategory;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstLocationEntity;
import com.britebex.app.desk.filters.repositories.FilterRepository;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;
import com.britebex.app.desk.homepage.v2.model.responses.Location;
import com.britebex.app.desk.models.responses.PriorityResponse;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.repositories.AddTicketRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.Collections;
import java.util.List;

public class AddTicketRepo {
    /**
     * Set to false whenever a request method finds no connection; screens observe it through
     * getInternetAvailability().
     */
    private final MutableLiveData<Boolean> internetAvailability = new MutableLiveData<>();
    /**
     * Shared by every network fetch except getPriority: it is set true when a request starts and
     * false when that request's response arrives.
     */
    private final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    /**
     * Result holders kept as fields: each fetch method below writes a 200 body into its matching
     * field and returns that same instance, so every caller observes one LiveData per kind of
     * result.
     */
    MutableLiveData<SubmitTicket> submitTicket = new MutableLiveData<>();
    MutableLiveData<List<Employee>> employees = new MutableLiveData<>();
    MutableLiveData<List<SubCategory>> subCategories = new MutableLiveData<>();
    MutableLiveData<List<Location>> locations = new MutableLiveData<>();
    MutableLiveData<List<Customer>> customers = new MutableLiveData<>();
    MutableLiveData<List<PriorityResponse>> priority = new MutableLiveData<>();

    /**
     * Reads every location row from the local database synchronously and wraps it in a new
     * LiveData that already holds the list when returned, typed as ListSelectionDataHandler items.
     */
    public MutableLiveData<List<? extends ListSelectionDataHandler>> getLocations() {
        MutableLiveData<List<? extends ListSelectionDataHandler>> locations = new MutableLiveData<>();
        locations.setValue(DatabaseManager.getInstance().getMstLocationDao().getLocations());
        return locations;
    }

    public MstLocationEntity getHomeLocations() {
        // The employee id comes from AppPrefManager, and the home location id is stored as a
        // string: null returns null, and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String homeLocId = DatabaseManager.getInstance().getMstEmployeeDao().getHomeLocationId(AppPrefManager.getInstance().getEmpId());
        if (homeLocId == null){
            return null;
        }
        return DatabaseManager.getInstance().getMstLocationDao().getHomeLocation(Integer.parseInt(homeLocId));
    }

    /**
     * Starts the employee lookup for the given board, board type, location, category and
     * subcategory, and returns the shared employees LiveData straight away; the list arrives there
     * only when a 200 response is delivered.
     */
    public MutableLiveData<List<Employee>> getEmployeeList(Integer serviceBoardId, Integer serviceBoardType, Integer locationId, Integer categoryId, Integer subCategoryId){
        // ConnectivityManager is the app's own network-layer class, as the import shows, not
        // android.net.ConnectivityManager.
        if(ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.getEmployeeList(serviceBoardId ,serviceBoardType ,locationId ,categoryId ,subCategoryId,new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    // LiveData.setValue may only be called on the main thread, so the listener
                    // must deliver responses there; the loader is hidden whatever the status code.
                    showLoader.setValue(false);
                    if (apiResponse.getStatusCode() == 200) {
                        // getBody() is untyped, so this cast relies on AddTicketRepository
                        // returning an employee list for this call; any other status code leaves
                        // the previous list in place.
                        employees.setValue((List<Employee>) apiResponse.getBody());
                    }
                }
            });
        } else {
            // Offline, no loader is shown and no request is made, and the returned LiveData keeps
            // its previous value.
            internetAvailability.setValue(false);
        }
        return employees;
    }

    /**
     * Follows the same flow as getEmployeeList and writes into subCategories, which
     * getSubCategories() also returns, so both see the result of a single fetch.
     */
    public MutableLiveData<List<SubCategory>> getSubCategoryList(Integer serviceBoardId, Integer serviceBoardType, Integer categoryId){
        if(ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.getSubCategoryList(serviceBoardId, serviceBoardType, categoryId, new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    if(apiResponse.getStatusCode() == 200){
                        subCategories.setValue((List<SubCategory>) apiResponse.getBody());
                    }
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
        return subCategories;
    }


    public @NonNull
    MutableLiveData<List<SubCategory>> getSubCategories() {
        return subCategories;
    }

    /**
     * Unlike the other list fetches, this builds a new LiveData on every call, so an observer of
     * an earlier call never sees a later category list; offline, the returned instance stays
     * empty.
     */
    public @NonNull
    MutableLiveData<List<Category>> getCategoryList(Integer serviceBoardId, Integer serviceBoardType, Integer locationId, boolean showInactive){
        MutableLiveData<List<Category>> categories = new MutableLiveData<>();
        if(ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.getCategoryList(serviceBoardId, serviceBoardType, locationId, showInactive,new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    if(apiResponse.getStatusCode() == 200){
                        categories.setValue((List<Category>) apiResponse.getBody());
                    }
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
        return categories;
    }

    /**
     * Follows the same flow and writes the board's locations into the shared locations field,
     * which differs from the database-backed list that getLocations() builds.
     */
    public MutableLiveData<List<Location>> getLocationList(Integer serviceBoardId, Integer serviceBoardType, String customerAccessId){
        if(ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.getLocationList(serviceBoardId, serviceBoardType, customerAccessId,new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    if(apiResponse.getStatusCode() == 200){
                        locations.setValue((List<Location>) apiResponse.getBody());
                    }
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
        return locations;
    }

    /**
     * Follows the same flow and writes the board's customers into the shared customers field.
     */
    public MutableLiveData<List<Customer>> getCustomerList(Integer serviceBoardId) {
        if (ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.getCustomerList(serviceBoardId, new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    if (apiResponse.getStatusCode() == 200) {
                        customers.setValue((List<Customer>) apiResponse.getBody());
                    }
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
        return customers;
    }

    /**
     * Submits the ticket and returns the shared submitTicket LiveData before the reply arrives; a
     * 200 body is posted there, where getSubmitTicket() also sees it, while other status codes
     * only hide the loader.
     */
    public @NonNull
    MutableLiveData<SubmitTicket> addTicket(SubmitTicketRequest submitTicketRequest) {
        if(ConnectivityManager.isConnectedToInternet()) {
            showLoader.setValue(true);
            AddTicketRepository addTicketRepository = new AddTicketRepository();
            addTicketRepository.addTicket(submitTicketRequest, new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    showLoader.setValue(false);
                    if(apiResponse.getStatusCode() == 200){
                        submitTicket.setValue((SubmitTicket) apiResponse.getBody());
                    }
                }
            });
        } else {
            internetAvailability.setValue(false);
        }
        return submitTicket;
    }

    public MutableLiveData<SubmitTicket> getSubmitTicket() {
        return submitTicket;
    }

    public @NonNull
    MutableLiveData<Boolean> getInternetAvailability() { return internetAvailability; }

    /**
     * No connectivity check and no loader here. The returned LiveData keeps its previous value
     * when the response is null or not 200.
     */
    public MutableLiveData<List<PriorityResponse>> getPriority(String serviceBoardId , String serviceBoardTypeId) {
        FilterRepository mRepository = new FilterRepository();
        mRepository.getPriorities(serviceBoardId, serviceBoardTypeId, true, new RetrofitNetworkManager.ResponseListener() {
            @Override
            public void onResponse(ApiResponse apiResponse) {
                if (apiResponse != null) {
                    if(apiResponse.getStatusCode() == 200){
                        List<PriorityResponse> responses;
                        responses = (List<PriorityResponse>) apiResponse.getBody();
                        // Collections.sort is stable, so the two sorts combine: the first orders
                        // by sequence, highest first, and the second moves default-selected
                        // entries ahead while keeping that order within each group. Example:
                        // sequences 1, 3, 2 with only 1 default become 3, 2, 1 and then 1, 3, 2.
                        Collections.sort(responses, (o1, o2) -> Integer.compare(o2.getSequence(),o1.getSequence()));
                        Collections.sort(responses, (o1, o2) -> Boolean.compare(o2.isDefaultSelected(),o1.isDefaultSelected()));
                        priority.setValue(responses);

                    }
                }
            }
        });
         // Returned before the callback runs, so the new list arrives only when the response is
         // delivered.
         return priority;
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<List<Employee>> getEmployees() {
        return employees;
    }
}
