/*
 * Runs the screen for creating a ticket, where the user picks customer, location, category,
 * sub-category, assignee, priority and due date, types a title and description, and attaches
 * images or one video, audio and PDFs. All form state lives in the ticket DTO held by AddTicketVm,
 * and the observers registered in setObservers redraw the screen from that view model's LiveData.
 * Choices cascade downward: setCustomer, setLocation and onCategorySelected clear every field
 * below them, and the next list is fetched again. Each attachment upload starts in the background
 * when the attachment is saved. On submit, callSubmit uploads whatever is still pending, one list
 * per round trip, before calling addTicket. The SubmitTicket observer then opens
 * TicketSuccessActivity and finishes this one.
 */
package com.britebex.app.desk.addtickets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.dialogfragments.BottomSheetDialogFragment;
import com.britebex.app.desk.addtickets.dialogfragments.DatePickerFragment;
import com.britebex.app.desk.addtickets.dialogfragments.EmployeeDialogFragment;
import com.britebex.app.desk.addtickets.dialogfragments.ItemSelectionDialogFragment;
import com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener;
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;
import com.britebex.app.desk.addtickets.interfaces.EmployeeSelectionListener;
import com.britebex.app.desk.addtickets.interfaces.ItemSelectionListener;
import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.addtickets.model.response.Customer;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.addtickets.model.response.SubCategory;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.addtickets.viewmodels.AddTicketVm;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstLocationEntity;
import com.britebex.app.desk.databinding.ActivityAddTicketBinding;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;
import com.britebex.app.desk.homepage.v2.model.responses.Location;
import com.britebex.app.desk.homepage.v2.util.DialogUtil;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.AttachmentView;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtil;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager;
import com.britebex.app.desk.media_attachment.manager.MediaRecorderManager;
import com.britebex.app.desk.models.responses.PriorityResponse;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.desk.utils.DateService;
import com.britebex.app.desk.utils.ToastUtil;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Extends AppPermissionManager, whose requestMultiplePermission, multiPermissionGranted,
 * showLoader and dismissLoader this class relies on. It also serves as the listener for the
 * layout's click bindings and for the header.
 */
public class AddTicketActivity extends AppPermissionManager implements HeaderActionListener, AddTicketClickListener {

    /**
     * Extra key under which the DTO's access id is handed to TicketSuccessActivity, next to the
     * "data" extra holding the SubmitTicket.
     */
    public static final String KEY_ACCESS_ID = "extra_access_id";
    public static final String KEY_SERVICE_BOARD_ID = "serviceBoardId";
    ActivityAddTicketBinding binding;
    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes. Its ticket DTO is
     * the single source of form state that every handler below reads and writes.
     */
    private AddTicketVm addTicketVm;

    /**
     * Images and video share this view and the DTO's main attachment list. The two fields below
     * handle the audio list and the PDF list on their own.
     */
    private AttachmentView mAttachmentView;
    private AttachmentView mAudioAttachmentView;
    private AttachmentView mPdfAttachmentView;


    /**
     * setObservers must run after initBinding, because it dereferences addTicketVm and the
     * binding, which initBinding creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initBinding();
        setObservers();
    }

    private void initBinding(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_ticket);
        addTicketVm = new ViewModelProvider(this).get(AddTicketVm.class);
        // setData has to come before any getTicketDto call, because the menu type and all three
        // attachment lists are read from the DTO it fills.
        addTicketVm.setData(getIntent());
        binding.setLifecycleOwner(this);
        binding.setListener(this);
        binding.header.setViewListener(this);
        binding.setMenuType(addTicketVm.getTicketDto().getMenuType());
        // Both edit texts share the MyTextWatcher class, which works out the target DTO field from
        // the view id it was built with.
        binding.edtTitle.addTextChangedListener(new MyTextWatcher(binding.edtTitle));
        binding.edtDescription.addTextChangedListener(new MyTextWatcher(binding.edtDescription));
        binding.layEmployee.viewDivider.setVisibility(View.GONE);
        initMediaView();
    }


    private void initMediaView() {
        // Each AttachmentView is built with the DTO list for its kind of media and the same
        // temp-folder prefix. It then gets its own AttachmentViewListener, so callbacks can tell
        // which view raised them.
        mAttachmentView = new AttachmentView(this,binding.layoutAttachment.rvAttachment, addTicketVm.getTicketDto().getAttachments(), AttachmentMode.ADD_EDIT, 0);
        mAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        mAttachmentView.setInterface(new AttachmentViewListener(mAttachmentView));
        mAudioAttachmentView = new AttachmentView(this,binding.layoutAudioAttachment.rvAttachment, addTicketVm.getTicketDto().getAudioAttachments(), AttachmentMode.ADD_EDIT, 0);
        mAudioAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        mAudioAttachmentView.setInterface(new AttachmentViewListener(mAudioAttachmentView));
        mPdfAttachmentView = new AttachmentView(this,binding.layoutPdfAttachment.rvAttachment, addTicketVm.getTicketDto().getPdfAttachments(), AttachmentMode.ADD_EDIT, 1);
        mPdfAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        mPdfAttachmentView.setInterface(new AttachmentViewListener(mPdfAttachmentView));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks change nothing. A camera result is
        // handled even without data, because it goes through processMedia rather than parsing an
        // intent.
        if (resultCode == RESULT_OK) {
            // Gallery and camera results go to the image/video view and PDF picks go to the PDF
            // view. Gallery and PDF results are ignored when no intent data came back.
            switch (requestCode) {
                case AttachmentView.RC_GALLERY:
                    if (data != null) {
                        mAttachmentView.parseGalleryMedia(data);
                    }
                    break;

                case AttachmentView.RC_CAMERA:
                    mAttachmentView.processMedia();
                    break;

                case AttachmentView.RC_PDF_GALLERY:
                    if (data != null) {
                        mPdfAttachmentView.parseGalleryMedia(data);
                    }
                    break;
            }
        }
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
       // The codes here are the ones requestPermission sends, taken from the active view's media
       // type. The PDF code goes to the PDF view, the audio code to the audio view, and any other
       // code to the image/video view.
       if(requestCode == MediaAttachmentType.REQUEST_CODE_PDF){
           mPdfAttachmentView.openMediaSelector();
       }else if(requestCode == MediaAttachmentType.REQUEST_CODE_AUDIO){
           mAudioAttachmentView.openMediaSelector();
       }
       else {
           mAttachmentView.openMediaSelector();
       }
    }
    /**
     * Every observer is tied to this activity's lifecycle, so LiveData updates reach the views
     * only while the screen is active.
     */
    private void setObservers() {
        // When priorities arrive, the first one is preselected, which also sets the due date. If
        // the load was started by a tap on an empty priority list, isPriorityClicked is set, so
        // the picker opens now. The flag is then cleared so later refreshes don't reopen it.
        addTicketVm.getTicketPriorities().observe(this, priorityResponses -> {
            if(priorityResponses!=null && priorityResponses.size()>0) {
                onPrioritySelected(priorityResponses.get(0));
            }
            if(addTicketVm.isPriorityClicked()){
                onClickPriority(null);
                addTicketVm.setPriorityClicked(false);
            }

        });

        // Sorts the list in place by title before use. When the list has items and the view model
        // has a home location, that location is applied as the default: setLocation clears
        // category and everything below it, and categories are then fetched for the new location.
        addTicketVm.getLocations().observe(this, new Observer<List<Location>>() {
            @Override
            public void onChanged(List<Location> locations) {
                if(locations!=null) Collections.sort(locations, ListSelectionDataHandler.compTitle);
                if(locations!=null && locations.size() > 0){
                    MstLocationEntity entity = addTicketVm.getHomeLocation();
                    if(entity!=null){
                        addTicketVm.getTicketDto().setLocationId(entity.getId());
                        setLocation(entity);
                        addTicketVm.fetchCategories();
                    }
                }
            }
        });

        addTicketVm.getCustomers().observe(this, new Observer<List<Customer>>() {
            @Override
            public void onChanged(List<Customer> customers) {

            }
        });

        // The sub-category field takes its "choose" hint and full opacity only when the fetched
        // list is non-empty. An empty or null list shows the "no sub-category" hint, dims the
        // field and label to 0.5 alpha and disables taps.
        addTicketVm.getSubCategories().observe(this, subCategories -> {
            if(subCategories!=null && subCategories.size() > 0){
                binding.tvSubCategory.setHint(getString(R.string.label_choose_sub_category));
                binding.tvSubCategory.setEnabled(true);
                binding.tvLabelSubCategory.setAlpha(1f);
                binding.tvSubCategory.setAlpha(1f);
            }else {
                binding.tvSubCategory.setHint(getString(R.string.label_no_sub_category));
                binding.tvLabelSubCategory.setAlpha(0.5f);
                binding.tvSubCategory.setAlpha(0.5f);
                binding.tvSubCategory.setEnabled(false);
            }
        });

        // Fires once the view model reports a created ticket. Display names are copied from the
        // on-screen texts rather than from DTO ids, so the success screen shows what the user saw.
        // The creator's name comes from the local employee table, looked up by the employee id
        // stored in preferences.
        addTicketVm.getSubmitTicket().observe(this, new Observer<SubmitTicket>() {
            @Override
            public void onChanged(SubmitTicket submitTicket) {
                if(submitTicket!=null){
                    submitTicket.setAssignedTo(binding.layEmployee.userName.getText().toString());
                    submitTicket.setCategory(binding.tvCategory.getText().toString());
                    submitTicket.setSubCategory(binding.tvSubCategory.getText().toString());
                    submitTicket.setLocation(binding.tvLocation.getText().toString());
                    submitTicket.setCreatedBy(DatabaseManager.getInstance().getMstEmployeeDao().getEmployeeById(AppPrefManager.getInstance().getEmpId()).getFullName());
                    submitTicket.setCreatedOn(DateService.getCreatedOnFormat(DateService.getCurrentDateTime()));
                    submitTicket.setExternalSb(addTicketVm.getTicketDto().isExternalServiceBoard());
                    submitTicket.setTitle(addTicketVm.getTicketDto().getTicketTitle());
                    submitTicket.setDescription(addTicketVm.getTicketDto().getTaskDesc());
                    submitTicket.setStatus(getString(R.string.label_status_open));
                    submitTicket.setServiceBoardId(String.valueOf(addTicketVm.getTicketDto().getServiceBoardId()));
                    submitTicket.setBottomTabMenuType(addTicketVm.getTicketDto().getMenuType());
                    Intent intent = new Intent(AddTicketActivity.this, TicketSuccessActivity.class);
                    intent.putExtra("data",submitTicket);
                    intent.putExtra(KEY_ACCESS_ID, addTicketVm.getTicketDto().getAccessId());
                    // FLAG_ACTIVITY_FORWARD_RESULT passes the success screen's result back to
                    // whoever started this activity, since this activity finishes right after.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    startActivity(intent);
                    AppCenterAnalyticsUtil.addTicketCreationEvent(submitTicket.getTaskId());
                    finish();
                }
            }
        });

        addTicketVm.getShowLoader().observe(this, isLoading ->{
            if(isLoading){
                showLoader(AddTicketActivity.this,null);
            }else {
                dismissLoader();
            }
        });

        // On each employee list update, the view model's default employee, if any, is shown as
        // assignee before the add-button check runs again.
        addTicketVm.getEmployees().observe(this, new Observer<List<Employee>>() {
            @Override
            public void onChanged(List<Employee> employees) {
                Employee employee = addTicketVm.getDefaultEmployee();
                if(employee!=null){
                    setEmployee(employee);
                }
                addTicketVm.getTicketDto().addButtonVisibility();
            }
        });

        // uploadMedia sets this to false when submit is pressed offline. Dismissing the loader
        // here makes sure no spinner stays up behind the dialog.
        addTicketVm.getInternetAvailability().observe(this, isAvailable ->{
            if(!isAvailable){
               DialogUtil.showInternetDialog(this);
               dismissLoader();
            }
        });

        // The header Add button follows the DTO's isVisible LiveData only, and is enabled at full
        // opacity or disabled at half opacity.
        addTicketVm.getTicketDto().getIsVisible().observe(this, isVisible ->{
           if(isVisible){
               enableAddButton();
           }else {
               disableAddButton();
           }
        });
        // Tapping the selected employee card opens the employee picker again through
        // onClickEmployee, which checks its preconditions again.
        binding.layEmployee.setListener(new EmployeeListener() {
            @Override
            public void onCheck(Employee employee) {
                onClickEmployee(null);
            }

            @Override
            public void onClose(View v) {

            }
        });
    }

    private void enableAddButton(){
        binding.header.tvAdd.setEnabled(true);
        binding.header.tvAdd.setAlpha(1f);
    }
    private void disableAddButton(){
        binding.header.tvAdd.setEnabled(false);
        binding.header.tvAdd.setAlpha(0.5f);
    }

    /**
     * With no customers loaded, the picker is not opened and a toast is shown instead. Otherwise
     * the list and a lambda listener travel to the dialog through the bundle, so the lambda is
     * cast to ItemSelectionListener to be stored as Serializable.
     */
    @Override
    public void onClickCustomer(View view) {
        if(addTicketVm.getCustomers().getValue()==null || addTicketVm.getCustomers().getValue().size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.err_no_customer_available));
            return;
        }
        ItemSelectionDialogFragment dialogFragment = new ItemSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getCustomers().getValue());
        // setCustomer clears location and everything below it before fetchLocations runs. When the
        // new locations arrive, the locations observer can apply the home location to an empty
        // form.
        bundle.putSerializable("listener", (ItemSelectionListener) listSelectionDataHandler -> {
            Customer customer = (Customer) listSelectionDataHandler;
            addTicketVm.getTicketDto().setCustomerAccessId(customer.getAccessId());
            setCustomer(listSelectionDataHandler);
            addTicketVm.fetchLocations();
            addTicketVm.setSelectedCustomerId(customer.getValue());
            addTicketVm.getTicketDto().addButtonVisibility();
        });
        bundle.putString("hint",getString(R.string.hint_customer_search));
        bundle.putString("title",getString(R.string.label_select_customer));
        // Passes the current selection as a string so the dialog can identify it in the list.
        bundle.putString("id",String.valueOf(addTicketVm.getSelectedCustomerId()));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * Refuses to open when no locations are loaded, which can happen before any customer has been
     * chosen.
     */
    @Override
    public void onClickLocation(View view) {
        if(addTicketVm.getLocations().getValue()==null || addTicketVm.getLocations().getValue().size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.err_no_location_available));
            return;
        }
        ItemSelectionDialogFragment dialogFragment = new ItemSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getLocations().getValue());
        // A new location clears category, sub-category, title, description and assignee through
        // setLocation, and then fetches categories for that location.
        bundle.putSerializable("listener", (ItemSelectionListener) listSelectionDataHandler -> {
            addTicketVm.getTicketDto().setLocationId(listSelectionDataHandler.getId());
            setLocation(listSelectionDataHandler);
            addTicketVm.fetchCategories();
            resetEmployeeDropDown();
            addTicketVm.getTicketDto().addButtonVisibility();
            if(addTicketVm.getTicketDto().getCategoryId()!=null) {
                addTicketVm.fetchEmployees(addTicketVm.getTicketDto().getLocationId(), addTicketVm.getTicketDto().getCategoryId(), addTicketVm.getTicketDto().getSubCategoryId());
            }
        });
        bundle.putString("hint",getString(R.string.hint_location_search));
        bundle.putString("title",getString(R.string.title_select_location));
        bundle.putString("id",String.valueOf(addTicketVm.getTicketDto().getLocationId()));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * Only opens once categories have been fetched for a location; the actual selection work is in
     * onCategorySelected.
     */
    @Override
    public void onClickCategory(View view) {
        if(addTicketVm.getCategories().getValue()==null || addTicketVm.getCategories().getValue().size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.err_no_category_available));
            return;
        }
        ItemSelectionDialogFragment dialogFragment = new ItemSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getCategories().getValue());
        bundle.putSerializable("listener", (ItemSelectionListener) listSelectionDataHandler -> {
            onCategorySelected((Category) listSelectionDataHandler);
        });
        bundle.putString("id",String.valueOf(addTicketVm.getTicketDto().getCategoryId()));
        bundle.putString("hint",getString(R.string.hint_category_search));
        bundle.putString("title",getString(R.string.title_select_category));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * Choosing a category clears sub-category, title, description and assignee. It then loads that
     * category's sub-categories and the employees for location plus category, with no sub-category
     * filter yet.
     */
    private void onCategorySelected(Category category) {
        addTicketVm.getTicketDto().setCategoryId(category.getId());
        setCategory(category);
        resetSubCategoryDropData();
        resetTicketTitle();
        resetTicketDescription();
        resetEmployeeDropDown();
        addTicketVm.fetchSubCategories(category.getId());
        addTicketVm.getTicketDto().addButtonVisibility();
        addTicketVm.fetchEmployees(addTicketVm.getTicketDto().getLocationId(), category.getId(), null);

    }

    /**
     * Requires a category before a sub-category, and a non-empty sub-category list for it.
     */
    @Override
    public void onClickSubCategory(View view) {
        if(addTicketVm.getTicketDto().getCategoryId()==null){
            ToastUtil.showCenterToast(this,getString(R.string.err_category_not_selected));
            return;
        }
        if(addTicketVm.getSubCategories().getValue()==null || addTicketVm.getSubCategories().getValue().size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.err_no_sub_category_available));
            return;
        }
        ItemSelectionDialogFragment dialogFragment = new ItemSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getSubCategories().getValue());
        // The previous assignee is cleared first. setSubCategory then fetches employees narrowed
        // to the new sub-category, so the assignee has to be picked again from that list.
        bundle.putSerializable("listener", (ItemSelectionListener) listSelectionDataHandler -> {
            resetEmployeeDropDown();
            setSubCategory((SubCategory) listSelectionDataHandler);
            addTicketVm.getTicketDto().addButtonVisibility();
        });
        bundle.putString("hint",getString(R.string.hint_sub_category_search));
        bundle.putString("title",getString(R.string.title_list_sub_category));
        bundle.putString("id",String.valueOf(addTicketVm.getTicketDto().getSubCategoryId()));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * An assignee can only be chosen once location and category are set and the filtered employee
     * list is non-empty, because the list depends on both.
     */
    @Override
    public void onClickEmployee(View view) {
        if(addTicketVm.getTicketDto().getLocationId()==null) {
            ToastUtil.showCenterToast(this, getString(R.string.err_location_not_selected));
            return;
        }
        if(addTicketVm.getTicketDto().getCategoryId()==null){
            ToastUtil.showCenterToast(this,getString(R.string.err_category_not_selected));
            return;
        }
        if(addTicketVm.getEmployees().getValue()==null || addTicketVm.getEmployees().getValue().size() == 0){
            ToastUtil.showCenterToast(this,getString(R.string.err_no_emp_available));
            return;
        }

        EmployeeDialogFragment dialogFragment = new EmployeeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getEmployees().getValue());
        bundle.putSerializable("listener", (EmployeeSelectionListener) employee -> {
            setEmployee(employee);
            addTicketVm.getTicketDto().addButtonVisibility();
        });
        bundle.putString("id",String.valueOf(addTicketVm.getTicketDto().getAssignedEmpId()));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * With no priorities loaded and a connection available, the flag is set and a fetch starts;
     * the priorities observer then opens this picker. Offline, only a toast is shown.
     */
    @Override
    public void onClickPriority(View view) {
        if(addTicketVm.getTicketPriorities().getValue() == null || addTicketVm.getTicketPriorities().getValue().size() == 0){
            if(ConnectivityManager.isConnectedToInternet()) {
                addTicketVm.setPriorityClicked(true);
                addTicketVm.fetchTicketPriorities();
            }else {
                   ToastUtil.showCenterToast(this,getString(R.string.err_no_priority_available));
            }
            return;
        }
        BottomSheetDialogFragment bottomSheetFragment=new BottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) addTicketVm.getTicketPriorities().getValue());
        bundle.putSerializable("listener", (ItemSelectionListener) listSelectionDataHandler -> {
            onPrioritySelected((PriorityResponse) listSelectionDataHandler);
        });
        bundle.putBoolean("sorting_needed",true);
        bundle.putString("id",String.valueOf(addTicketVm.getTicketDto().getPriorityId()));
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(),null);
    }


    /**
     * The picker opens at the stored day offset from today. After a pick, the offset is recomputed
     * from the chosen date so reopening starts there, and the DTO's due date is converted from the
     * displayed text.
     */
    @Override
    public void onClickDueDate(View view) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DatePickerFragment.KEY_DAYS_TO_INCREASE,addTicketVm.getDaysToIncrement());
        datePickerFragment.setDateListener(selectedDate -> {
            binding.tvDueDate.setText(selectedDate);
            addTicketVm.setDaysToIncrement(DateService.getDaysToIncrement(selectedDate));
            addTicketVm.getTicketDto().setDueDate(DateService.getDueDateFormat(binding.tvDueDate.getText().toString()));
        });
        datePickerFragment.setArguments(bundle);
        datePickerFragment.show(getSupportFragmentManager(),getString(R.string.tag_date_picker));
    }

    @Override
    public void onCheck(boolean isChecked, int id) {

    }

    /**
     * Images and video share one view, so the media type must be set before the selector opens.
     * That type sets the permission request code and which branch saveMedia takes.
     */
    @Override
    public void onClickAddImage(View view) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_IMAGE, 5);
        mAttachmentView.openMediaSelector();
    }

    @Override
    public void onClickAudioRecord(View view) {
        mAudioAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_AUDIO, 1);
        mAudioAttachmentView.openMediaSelector();

    }

    @Override
    public void onClickAddVideo(View view) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_VIDEO, 1);
        mAttachmentView.openMediaSelector();
    }


    @Override
    public void onClickAddPdf(View view) {
        mPdfAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_PDF, 5);
        mPdfAttachmentView.openMediaSelector();
    }

    /**
     * Closing and pressing back both return RESULT_FIRST_USER, so the caller sees the same result
     * either way.
     */
    @Override
    public void onClose(View view) {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    /**
     * Submitting is blocked while audio is recording, and playback is stopped before the upload
     * and submit chain starts.
     */
    @Override
    public void onApplyClick(View view) {
        if(MediaRecorderManager.isRecording()){
            ToastUtil.showCenterToast(this,getString(R.string.err_recording_on));
            return;
        }
        MediaPlayerManager.stopMediaPlayer();
        callSubmit();
    }

    /**
     * Clears both the shown text and the DTO id, so a stale sub-category can't be submitted under
     * a new category.
     */
    private void resetSubCategoryDropData() {
        binding.tvSubCategory.setText(null);
        addTicketVm.getTicketDto().setSubCategoryId(null);
    }

    /**
     * Setting null text still triggers MyTextWatcher, which clears the DTO title as well.
     */
    private void resetTicketTitle() {
        binding.edtTitle.setText(null);
    }
    private void resetTicketDescription() {
        binding.edtDescription.setText(null);
    }

    /**
     * Picking a sub-category prefills title and description from it. Through MyTextWatcher those
     * texts also land in the DTO.
     */
    private void setSubCategory(SubCategory subCategory) {
        binding.tvSubCategory.setText(subCategory.getTitle());
        addTicketVm.getTicketDto().setSubCategoryId(subCategory.getId());
        binding.tvSubCategory.setText(subCategory.getTitle());
        binding.edtTitle.setText(subCategory.getTitle());
        binding.edtDescription.setText(subCategory.getDescription());
        addTicketVm.fetchEmployees(addTicketVm.getTicketDto().getLocationId(), addTicketVm.getTicketDto().getCategoryId(), subCategory.getId());

    }

    private void setCategory(Category category){
        binding.tvCategory.setText(category.getTitle());
    }

    /**
     * Stores the employee id and swaps the plain assignee placeholder for the employee card with
     * name, title and picture.
     */
    private void setEmployee(Employee employee){
        addTicketVm.getTicketDto().setAssignedEmpId(employee.getEmpId());
        binding.tvAssignee.setVisibility(View.GONE);
        binding.llAssignee.setVisibility(View.VISIBLE);
        binding.layEmployee.userName.setText(employee.getEmpName());
        binding.layEmployee.title.setText(employee.getTitle());
        binding.layEmployee.pivPeopleImage.setUserImage(employee.getImageUrl(),employee.getEmpName());
    }

    private void setCustomer(ListSelectionDataHandler item) {
        binding.tvCustomer.setText(item.getTitle());
        resetCustomerChildItems();
    }

    /**
     * Full reset chain below customer: location, category, sub-category, title, description,
     * assignee. Priority, due date and attachments are left as they are.
     */
    private void resetCustomerChildItems(){
        resetLocationDropDown();
        resetCategoryDropDown();
        resetSubCategoryDropData();
        resetTicketTitle();
        resetTicketDescription();
        resetEmployeeDropDown();
    }

    private void setLocation(ListSelectionDataHandler item) {
        binding.tvLocation.setText(item.getTitle());
        resetLocationChildItems();
    }

    /**
     * Same chain as resetCustomerChildItems, minus the location itself.
     */
    private void resetLocationChildItems() {
        resetCategoryDropDown();
        resetSubCategoryDropData();
        resetTicketTitle();
        resetTicketDescription();
        resetEmployeeDropDown();
    }

    private void resetCategoryDropDown(){
        binding.tvCategory.setText(null);
        addTicketVm.getTicketDto().setCategoryId(null);
    }

    private void resetLocationDropDown(){
        binding.tvLocation.setText(null);
        addTicketVm.getTicketDto().setLocationId(null);
    }

    /**
     * The due date is today plus the priority's default due days. For example, a default of 3
     * shows the date three days ahead and stores 3 as the picker offset. The DTO value is then
     * converted from that displayed text.
     */
    private void onPrioritySelected(PriorityResponse priorityResponse){
        addTicketVm.getTicketDto().setPriorityId(priorityResponse.getId());
        binding.tvPriority.setText(priorityResponse.getPriorityName());
        binding.tvDueDate.setText(DateService.getDueDate(priorityResponse.getDefaultDueDays()));
        addTicketVm.setDaysToIncrement(priorityResponse.getDefaultDueDays());
        addTicketVm.getTicketDto().setDueDate(DateService.getDueDateFormat(binding.tvDueDate.getText().toString()));
    }

    /**
     * Brings back the empty assignee placeholder, hides the employee card and clears the DTO
     * assignee id.
     */
    private void resetEmployeeDropDown(){
        binding.tvAssignee.setText(null);
        binding.tvAssignee.setVisibility(View.VISIBLE);
        binding.llAssignee.setVisibility(View.GONE);
        addTicketVm.getTicketDto().setAssignedEmpId(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setAudioResources(int res) {
        binding.ivAddAudio.setImageResource(res);
    }

    /**
     * Works in two modes. In background mode, right after an attachment is saved, being offline
     * simply returns, and the list stays pending until submit. In submit mode, going offline sets
     * the internet flag so its observer shows the dialog, and a loader covers the request.
     */
    private void uploadMedia(List<MediaAttachment> list,boolean isSubmitClicked){
        if(!ConnectivityManager.isConnectedToInternet()){
            if(isSubmitClicked){
                addTicketVm.getInternetAvailability().setValue(false);
            }
            return;
        }

        if(isSubmitClicked) {
            showLoader(AddTicketActivity.this, null);
        }
        DeskApiRepository deskApiRepository = new DeskApiRepository();
        // The response body is read as an array of MediaAttachment that setUploadedData merges
        // into the given list. Only in submit mode does a successful merge call callSubmit again,
        // which moves on to the next pending list.
        deskApiRepository.uploadMedia(list, addTicketVm.getTicketDto().getAccessId(), apiResponse -> {
            if(isSubmitClicked){
                dismissLoader();
            }
            if(apiResponse!=null) {
                MediaAttachment[] mediaAttachments = (MediaAttachment[]) apiResponse.getBody();
                if (mediaAttachments != null && mediaAttachments.length > 0) {
                    MediaAttachmentUtil.setUploadedData(mediaAttachments, list);
                    if (isSubmitClicked)
                        callSubmit();
                } else if (isSubmitClicked) {
                    showApiErrorDialog(apiResponse);
                }
            }else {
                if(isSubmitClicked) {
                    dismissLoader();
                }
                showApiErrorDialog(apiResponse);
            }
        });
    }

    /**
     * Checks images/video, then PDFs, then audio, and uploads the first list that still has
     * pending items. Each successful upload calls back into here. For example, with one pending
     * image and one pending PDF: upload images, callback, upload PDFs, callback, then addTicket.
     */
    private void callSubmit() {
        if(!MediaAttachmentUtil.isAttachmentUploaded(addTicketVm.getTicketDto().getAttachments())){
            uploadMedia(addTicketVm.getTicketDto().getAttachments(),true);
            return;
        }

        if(!MediaAttachmentUtil.isAttachmentUploaded(addTicketVm.getTicketDto().getPdfAttachments())){
            uploadMedia(addTicketVm.getTicketDto().getPdfAttachments(),true);
            return;
        }

        if(!MediaAttachmentUtil.isAttachmentUploaded(addTicketVm.getTicketDto().getAudioAttachments())){
            uploadMedia(addTicketVm.getTicketDto().getAudioAttachments(),true);
            return;
        }

        // Reached only when all three lists report as uploaded. The employee id from preferences
        // is passed as the creator.
        addTicketVm.addTicket(AppPrefManager.getInstance().getEmpId());
    }

    /**
     * These toggles keep images and video mutually exclusive; saveMedia disables one and
     * deleteMedia enables both again.
     */
    private void enableVideo() {
        binding.ivAddVideo.setEnabled(true);
    }

    private void enableImage() {
        binding.ivAddImage.setEnabled(true);
    }

    private void disableVideo() {
        binding.ivAddVideo.setEnabled(false);
    }

    private void disableImage() {
        binding.ivAddImage.setEnabled(false);
    }

    private void setImageSrc(int src) {
        binding.ivAddImage.setImageResource(src);
    }


    private void setPdfSrc(int src) {
        binding.ivAddPdf.setImageResource(src);
    }

    private void setVideoSrc(int src) {
        binding.ivAddVideo.setImageResource(src);
    }

    /**
     * Stops any attachment playback when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.stopMediaPlayer();
    }


    /**
     * Bridges one AttachmentView's callbacks to this activity. Each branch is chosen by that
     * view's current media type, not by which view it is.
     */
    private class AttachmentViewListener implements AttachmentView.AttachmentViewInterface {
        AttachmentView attachmentView;

        public AttachmentViewListener(AttachmentView attachmentView) {
            this.attachmentView = attachmentView;
        }

        @Override
        public void requestPermission(String[] permissions) {
         // The request code comes from the media type, and multiPermissionGranted uses it to
         // reopen the selector on the matching view.
         requestMultiplePermission(attachmentView.getMediaAttachmentType().getRequestCode(),permissions);
        }

        /**
         * Adds the media to the DTO list for its type, shows that list's container, switches the
         * button icon, and starts a background upload of that list.
         */
        @Override
        public void saveMedia(MediaAttachment media) {
            if(attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_PDF){
                addTicketVm.getTicketDto().getPdfAttachments().add(media);
                binding.llPdfAttachment.setVisibility(View.VISIBLE);
                setPdfSrc(R.drawable.ic_added_pdf_attachment);
                uploadMedia(addTicketVm.getTicketDto().getPdfAttachments(),false);
            }else if(attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_AUDIO){
                addTicketVm.getTicketDto().getAudioAttachments().add(media);
                binding.llAudioAttachment.setVisibility(View.VISIBLE);
                setAudioResources(R.drawable.ic_audio_added);
                uploadMedia(addTicketVm.getTicketDto().getAudioAttachments(),false);
            }
            else {
                addTicketVm.getTicketDto().getAttachments().add(media);
                binding.llAttachment.setVisibility(View.VISIBLE);
                // A video disables and greys out the image option. An image greys out and disables
                // the video option, so the shared list never mixes the two.
                if (attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_VIDEO) {
                    disableImage();
                    setImageSrc(R.drawable.ic_image_option_disabled);
                    setVideoSrc(R.drawable.ic_video_uploaded_icon);
                } else {
                    setImageSrc(R.drawable.ic_added_image_attachment);
                    setVideoSrc(R.drawable.ic_add_video_disabled);
                    disableVideo();
                }
                uploadMedia(addTicketVm.getTicketDto().getAttachments(),false);
            }

        }

        /**
         * Removes the first entry whose media id matches, ignoring case. The loop breaks right
         * after removal, because going on with a for-each over a changed list would throw
         * ConcurrentModificationException.
         */
        @Override
        public void deleteMedia(String mediaId) {
            if (attachmentView.getMediaAttachmentType().isPdfAttachment()) {
                List<MediaAttachment> attachments = addTicketVm.getTicketDto().getPdfAttachments();
                for (MediaAttachment attachment : attachments) {
                    if (attachment.getMediaId().equalsIgnoreCase(mediaId)) {
                        addTicketVm.getTicketDto().getPdfAttachments().remove(attachment);
                        break;
                    }
                }
                if (addTicketVm.getTicketDto().getPdfAttachments().size() == 0) {
                    binding.llPdfAttachment.setVisibility(View.GONE);
                    setPdfSrc(R.drawable.ic_add_pdf_attachment);
                }
            } else if (attachmentView.getMediaAttachmentType().isAudioAttachment()) {
                List<MediaAttachment> attachments = addTicketVm.getTicketDto().getAudioAttachments();
                for (MediaAttachment attachment : attachments) {
                    if (attachment.getMediaId().equalsIgnoreCase(mediaId)) {
                        addTicketVm.getTicketDto().getAudioAttachments().remove(attachment);
                        break;
                    }
                }
                if (addTicketVm.getTicketDto().getAudioAttachments().size() == 0) {
                    binding.llAudioAttachment.setVisibility(View.GONE);
                    setAudioResources(R.drawable.ic_audio);
                }
            } else {
                List<MediaAttachment> attachments = addTicketVm.getTicketDto().getAttachments();
                for (MediaAttachment attachment : attachments) {
                    if (attachment.getMediaId().equalsIgnoreCase(mediaId)) {
                        addTicketVm.getTicketDto().getAttachments().remove(attachment);
                        break;
                    }
                }
                // Once the image/video list is empty, both options become available again with
                // their default icons, and the container is hidden.
                if (addTicketVm.getTicketDto().getAttachments().size() == 0) {
                    enableVideo();
                    enableImage();
                    setImageSrc(R.drawable.ic_add_image_attachment);
                    setVideoSrc(R.drawable.ic_add_video_active);
                    binding.llAttachment.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Copies the title and description into the DTO after every change, including changes made in
     * code by the resets and the sub-category prefill. It then runs the add-button check again.
     */
    public class MyTextWatcher implements TextWatcher {

        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edt_title:
                  addTicketVm.getTicketDto().setTicketTitle(editable.toString());
                  break;
                case R.id.edt_description:
                    addTicketVm.getTicketDto().setTaskDesc(editable.toString());
                    break;
                // Only the title and description views are expected, so any other view throws
                // IllegalStateException.
                default:
                    throw new IllegalStateException("Unexpected value: " + view.getId());
            }
            addTicketVm.getTicketDto().addButtonVisibility();
        }

        /**
         * Required by TextWatcher; all the work happens in afterTextChanged.
         */
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }
}
