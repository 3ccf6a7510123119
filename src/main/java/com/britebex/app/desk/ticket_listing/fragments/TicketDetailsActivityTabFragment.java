/*
 * Shows the activity tab of one ticket. It takes the ticket id, service board id, menu type and
 * ticket details from the fragment arguments. The top of the tab binds to a shared details view
 * model, and a list adapter shows the ticket's activity entries, which are reloaded on every
 * resume and on pull to refresh. Voice notes follow a chain of steps. A click on the view model
 * asks the host activity for mic and storage permissions. The grant calls multiPermissionGranted,
 * which opens the recorder. The finished file is uploaded, and the uploaded media id is attached
 * as a note. A successful note reloads the activity list.
 */
package com.britebex.app.desk.ticket_listing.fragments;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentTicketDetailsActivityTabBinding;
import com.britebex.app.desk.dialog_fragments.AlertDialogFragment;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtility;
import com.britebex.app.desk.media_attachment.RecorderDialogFragment;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.ticket_listing.adapters.TicketDetailsActivityListAdapter;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.desk.utils.ToastUtil;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TicketDetailsActivityTabFragment extends BaseFragment {
    private TicketDetailsCommonViewModel mTicketDetailsCommonViewModel;
    private FragmentTicketDetailsActivityTabBinding mFragmentTicketDetailsActivityTabBinding;
    private TicketDetailsActivityTabViewModel mTicketDetailsActivityTabViewModel;
    private TicketDetailsActivityListAdapter mTicketDetailsActivityListAdapter;
    private String mTicketId;
    private String mServiceBoardId;
    private MenuType mMenuType;
    private Context mContext;

    /**
     * Request code passed to the host activity's permission request for voice recording.
     */
    private final int MULTI_PERMISSION_RECORD_VOICE = 4;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null. getTicketActivities then throws on mMenuType,
        // and onCreateView throws on the details argument.
        if (getArguments() != null) {
            mTicketId = getArguments().getString("extra_ticket_id");
            mServiceBoardId = getArguments().getString("extra_service_board_id");
            mMenuType = (MenuType) getArguments().getSerializable(DashboardActivity.KEY_MENU_TYPE);
        }

        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes but not shared with other tabs. init is called on each onCreate.
        mTicketDetailsActivityTabViewModel = new ViewModelProvider(this).get(TicketDetailsActivityTabViewModel.class);
        mTicketDetailsActivityTabViewModel.init();

        mTicketDetailsCommonViewModel = new ViewModelProvider(this).get(TicketDetailsCommonViewModel.class);
        mTicketDetailsCommonViewModel.init(mTicketId, mServiceBoardId, mMenuType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentTicketDetailsActivityTabBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_details_activity_tab, container, false);
        mFragmentTicketDetailsActivityTabBinding.setLifecycleOwner(this);
        // The host must be an AppCompatActivity. The adapter shares the tab view model that later
        // receives the same activity list.
        mTicketDetailsActivityListAdapter = new TicketDetailsActivityListAdapter((AppCompatActivity) getActivity(), R.layout.layout_ticket_activity_list_item, mTicketDetailsActivityTabViewModel);
        mFragmentTicketDetailsActivityTabBinding.setTicketDetailsActivityListAdapter(mTicketDetailsActivityListAdapter);

        //Set Common View Model to common view of ticket details
        mTicketDetailsCommonViewModel.setTicketDetailsResponse((TicketDetailsResponse) getArguments().getSerializable("extra_ticket_details"));
        mFragmentTicketDetailsActivityTabBinding.viewTicketDetails.setTicketDetailsCommonViewModel(mTicketDetailsCommonViewModel);
        mFragmentTicketDetailsActivityTabBinding.setTicketDetailsResponse((TicketDetailsResponse) getArguments().getSerializable("extra_ticket_details"));
        // The priority color must be a string Color.parseColor accepts, such as "#FF0000".
        // Otherwise this throws. A ticket without one keeps the default tint.
        String priorityColor = ((TicketDetailsResponse) getArguments().getSerializable("extra_ticket_details")).getPriorityColor();
        // A null color skips tinting.
        if (priorityColor != null)
            mFragmentTicketDetailsActivityTabBinding.viewTicketDetails.tvPriority.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(priorityColor)));
        setViewsListeners();
        setObservers();
        return mFragmentTicketDetailsActivityTabBinding.getRoot();
    }

    private void setViewsListeners() {
        // Pull to refresh reuses the same reload as onResume.
        mFragmentTicketDetailsActivityTabBinding.srlParent.setOnRefreshListener(() -> getTicketActivities());
    }

    private void setObservers() {
        // Any emission, true or false, starts the permission request. The host activity must
        // implement AppPermissionManager or the cast throws. A grant returns through
        // multiPermissionGranted.
        mTicketDetailsCommonViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(), aBoolean -> ((AppPermissionManager) getActivity()).requestMultiplePermission(MULTI_PERMISSION_RECORD_VOICE, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}));

        mTicketDetailsCommonViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String mediaUploadedId) {
                // Each uploaded media id is attached as a voice note by the logged-in employee.
                // The note result arrives on getAddNoteResponseStatus.
                mTicketDetailsCommonViewModel.addVoiceNote(new LoggedInEmployeeInfo().getEmpId(), mediaUploadedId);
            }
        });

        // The loader is shown while the flag is true and hidden when it becomes false.
        mTicketDetailsCommonViewModel.getShowLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoader(getActivity(), null);
            } else {
                dismissLoader(getActivity());
            }
        });

        // Only a true error flag hides the loader and shows a generic toast; false is ignored.
        mTicketDetailsCommonViewModel.getApiError().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismissLoader(getActivity());
                ToastUtil.showCenterToast(getActivity(), getString(R.string.err_something_wrong));
            }
        });

        mTicketDetailsCommonViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer statusCode) {
                // Only status 200 counts as success: it logs the event, reloads the list and shows
                // a toast. A null or any other code shows the generic error alert.
                if (statusCode != null && statusCode == 200) {
                    AppCenterAnalyticsUtil.addTicketActionEvent("AddVoiceNote", mTicketId);
                    getTicketActivities();
                    Toast.makeText(getActivity(), getString(R.string.label_voice_note_added_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    showAlertDialog(null, getString(R.string.err_something_wrong));
                }
            }
        });
        // Losing connectivity hides any loader still showing.
        mTicketDetailsCommonViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean) {
                dismissLoader(getActivity());
            }
        });
    }

    /**
     * Records to a newly named audio file in the app temp folder. That same path is handed to the
     * recorder, reused when building the attachment, and uploaded with the access id from the
     * arguments.
     */
    public void startVoiceRecord() {
        RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
        Bundle bundle = new Bundle();
        final String fileName = MediaAttachmentUtility.getAudioFileName();
        bundle.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
        recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                List<MediaAttachment> localMediaAttachmentList = new ArrayList<>();
                MediaAttachment mediaAttachment = new MediaAttachment();
                mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
                // The local media id is the current time in milliseconds, so two recordings in the
                // same millisecond would share an id.
                mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
                mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(getActivity(), Uri.parse(FolderUtil.getAppTempFolder() + fileName)));
                mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
                localMediaAttachmentList.add(mediaAttachment);
                // Upload completion is observed through getMediaUploadedId, which then adds the
                // voice note.
                mTicketDetailsCommonViewModel.uploadMedia(localMediaAttachmentList, getArguments().getString("extra_access_id"));
            }

            // A recorder error shows an alert saying the mic is occupied, with only a default
            // positive button.
            @Override
            public void onError() {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setTitle(getString(R.string.err_mic_occupied_title));
                alertDialogFragment.setMessage(getString(R.string.err_mic_occupied));
                alertDialogFragment.setPositiveButton(null, null);
                alertDialogFragment.show(getActivity().getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
            }
        });
        recorderDialogFragment.setArguments(bundle);
        recorderDialogFragment.show(getActivity().getSupportFragmentManager(), null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, including returning from the recorder or other
        // screens.
        getTicketActivities();
    }

    public void getTicketActivities() {
        // The spinner is turned on before the request and turned off first in the callback,
        // whatever the result.
        mFragmentTicketDetailsActivityTabBinding.srlParent.setRefreshing(true);
        TicketListApiRepository ticketListRepository = new TicketListApiRepository();
        // mMenuType must be non-null here. Its value is sent as a string.
        ticketListRepository.getTicketActivities(mTicketId, mServiceBoardId, String.valueOf(mMenuType.getValue()), apiResponse -> {
            mFragmentTicketDetailsActivityTabBinding.srlParent.setRefreshing(false);
            if (apiResponse != null && apiResponse.getStatusCode() == 200) {
                // A 200 response is expected to carry an array of activity entries as its body. A
                // null response or any other status goes to the error dialog.
                setActivityListAdapter(Arrays.asList((TicketDetailsActivityTabResponse[]) apiResponse.getBody()));
            } else {
                showApiErrorDialog(apiResponse);
            }
        });
    }

    public void setActivityListAdapter(List<TicketDetailsActivityTabResponse> ticketActivityList) {
        // A null or empty list shows the empty-state text and leaves the adapter's previous data
        // in place.
        if (ticketActivityList != null && ticketActivityList.size() > 0) {
            mFragmentTicketDetailsActivityTabBinding.rvActivity.setVisibility(View.VISIBLE);
            mFragmentTicketDetailsActivityTabBinding.tvNoActivity.setVisibility(View.GONE);
            // The same list goes to the view model and to the adapter, and the adapter is then
            // redrawn in full.
            mTicketDetailsActivityTabViewModel.setActivityList(ticketActivityList);
            mTicketDetailsActivityListAdapter.setActivityList(ticketActivityList);
            mTicketDetailsActivityListAdapter.notifyDataSetChanged();
        } else {
            mFragmentTicketDetailsActivityTabBinding.rvActivity.setVisibility(View.GONE);
            mFragmentTicketDetailsActivityTabBinding.tvNoActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebinds the shared details view model and forces all bindings to refresh, so updated ticket
     * details appear without recreating the tab.
     */
    public void updateTicketDetails(TicketDetailsResponse ticketDetails) {
        mTicketDetailsCommonViewModel.setTicketDetailsResponse(ticketDetails);
        mFragmentTicketDetailsActivityTabBinding.viewTicketDetails.setTicketDetailsCommonViewModel(mTicketDetailsCommonViewModel);
        mFragmentTicketDetailsActivityTabBinding.invalidateAll();
    }

    /**
     * The permission id is ignored, so any granted request opens the recorder.
     */
    public void multiPermissionGranted(int permissionId) {
        startVoiceRecord();
    }
}
