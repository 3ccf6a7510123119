/*
 * Shows one ticket's details: it loads them from the server on every resume and on
 * pull-to-refresh, then binds the response into a data-bound layout with attachment lists and
 * counts. Two view models scoped to this fragment share the work. TicketDetailsViewModel fetches
 * the ticket and derives the attachment lists, and TicketDetailsCommonViewModel holds the response
 * for the nested details view and runs the voice-note flow. That flow goes from a click, to a
 * permission request through the host activity, to a recording dialog, a media upload, and then
 * adding the note with the uploaded id, after which the ticket is reloaded. Tapping a file opens a
 * viewer chosen by its content type, and an optional listener receives each successful response
 * and can be asked to switch tabs.
 */
package com.britebex.app.desk.ticket_listing.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentTicketDetailsBinding;
import com.britebex.app.desk.dialog_fragments.AlertDialogFragment;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.AttachmentView;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtility;
import com.britebex.app.desk.media_attachment.PlayAudioDialogFragment;
import com.britebex.app.desk.media_attachment.RecorderDialogFragment;
import com.britebex.app.desk.media_attachment.activities.ImagePreviewActivity;
import com.britebex.app.desk.media_attachment.activities.PlayVideoActivity;
import com.britebex.app.desk.media_attachment.activities.ShowPdfActivity;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;
import com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter;
import com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.desk.utils.ToastUtil;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment to show ticket details.
 */
public class TicketDetailsFragment extends BaseFragment implements TicketFileItemAdapter.FileClickListener {

    /**
     * Read from the fragment arguments in onCreate; stays null when no arguments were supplied,
     * and the view models are then initialised with null.
     */
    private String mTicketId;
    private String mServiceBoardId;
    private MenuType mMenuType;
    private TicketDetailsViewModel mTicketDetailsFragmentViewModel;
    private TicketDetailsCommonViewModel mTicketDetailsCommonViewModel;
    private FragmentTicketDetailsBinding mFragmentTicketDetailsBinding;
    /**
     * Rebuilt from scratch on every successful response, so it always reflects the latest
     * attachments.
     */
    private AttachmentView mImageOrVideoAttachmentView;
    /**
     * One-shot flag: on the first successful response that reaches a listener, a positive activity
     * count switches to the activity tab; the flag is then cleared so later refreshes keep the
     * user's tab.
     */
    private boolean observeActivityCount;
    private TicketDetailsListener mTicketDetailsListener;

    /**
     * Argument keys; EXTRA_ACCESS_ID is read only when an upload starts, not in onCreate.
     */
    public static final String EXTRA_TICKET_ID = "extra_ticket_id";

    public static final String EXTRA_SERVICE_BOARD_ID = "extra_service_board_id";

    public static final String EXTRA_ACCESS_ID = "extra_access_id";

    public static final String EXTRA_SERVICE_BOARD_TYPE_ID = "extra_service_board_type_id";

    /**
     * Used by the FragmentManager when it recreates the fragment.
     */
    public TicketDetailsFragment() {
        // Defaults to no automatic tab switch, so a fragment recreated by the system starts with
        // the flag cleared because the flag is not kept in the arguments.
        this(false);
    }

    public TicketDetailsFragment(boolean observeActivityCount) {
        this.observeActivityCount = observeActivityCount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTicketId = getArguments().getString(EXTRA_TICKET_ID);
            mServiceBoardId = getArguments().getString(EXTRA_SERVICE_BOARD_ID);
            mMenuType = (MenuType) getArguments().getSerializable(DashboardActivity.KEY_MENU_TYPE);
        }
        // Both view models are keyed to this fragment, so they survive configuration changes but
        // are not shared with the host activity; both are initialised with the same ticket, board
        // and menu values.
        mTicketDetailsFragmentViewModel = new ViewModelProvider(this).get(TicketDetailsViewModel.class);
        mTicketDetailsCommonViewModel = new ViewModelProvider(this).get(TicketDetailsCommonViewModel.class);
        mTicketDetailsFragmentViewModel.init(mTicketId, mServiceBoardId, mMenuType);
        mTicketDetailsCommonViewModel.init(mTicketId, mServiceBoardId, mMenuType);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout using data binding with view model.
        mFragmentTicketDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_details, container, false);
        // Lets LiveData-backed binding expressions update only while the view lifecycle is active.
        mFragmentTicketDetailsBinding.setLifecycleOwner(getViewLifecycleOwner());
        mFragmentTicketDetailsBinding.setTicketDetailsFragmentViewModel(mTicketDetailsFragmentViewModel);
        // Observers are registered before the view is returned, so the first response from the
        // fetch in onResume is already observed.
        setViewsListeners();
        observeData();
        setTicketDetailsObserver();
        return mFragmentTicketDetailsBinding.getRoot();
    }

    /**
     * Fragment life cycle method. Reloads ticket details when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, for example after returning from an image, video or PDF
        // viewer.
        getTicketDetails();
    }


    /**
     * This method gets ticket details from server.
     */
    public void getTicketDetails() {
        mTicketDetailsFragmentViewModel.getTicketDetails();
    }

    /**
     * Sets View listener for e.g. swipe refresh layout.
     */
    private void setViewsListeners() {
        mFragmentTicketDetailsBinding.srlParent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same fetch; the spinner is cleared by the response
                // observer or the loader LiveData.
                mTicketDetailsFragmentViewModel.getTicketDetails();
            }
        });
    }

    /**
     * This method is used to add voice note.
     */
    public void startVoiceRecord() {
        // The same temp path, built from the generated audio file name, is handed to the recorder
        // as "url" and reused in onFinishRecording, because the lambda captures fileName and
        // rebuilds the path.
        final RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
        Bundle bundle = new Bundle();
        String fileName = MediaAttachmentUtility.getAudioFileName();
        bundle.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
        recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                List<MediaAttachment> mediaAttachmentList = new ArrayList<>();
                MediaAttachment mediaAttachment = new MediaAttachment();
                mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
                // Current time in milliseconds as a local id for this attachment.
                mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
                mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(getActivity(), Uri.parse(FolderUtil.getAppTempFolder() + fileName)));
                mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
                mediaAttachmentList.add(mediaAttachment);
                // Uploads a single-item list; the resulting id arrives through getMediaUploadedId,
                // whose observer adds the voice note.
                mTicketDetailsCommonViewModel.uploadMedia(mediaAttachmentList, getArguments().getString(EXTRA_ACCESS_ID));
            }

            @Override
            public void onError() {
                // Shown when the recorder reports an error, with the microphone-occupied title and
                // message.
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

    /**
     * Observes the loader state of the ticket details request.
     */
    private void observeData() {
        // Observes data for show/hide progress dialog.
        mTicketDetailsFragmentViewModel.showLoader().observe(getViewLifecycleOwner(), isShow -> mFragmentTicketDetailsBinding.srlParent.setRefreshing(isShow));
    }


    /**
     * Observes ticket details.
     */
    private void setTicketDetailsObserver() {
        // The spinner is shown only if the network is available when the view is created. The
        // observers below are registered either way.
        if (checkInternetStatus()) {
            mFragmentTicketDetailsBinding.srlParent.setRefreshing(true);
        }
            mTicketDetailsFragmentViewModel.getTicketDetailsObserver().observe(getViewLifecycleOwner(), ticketDetailsResponseResource -> {
                // The spinner stops for every emission, success or failure.
                mFragmentTicketDetailsBinding.srlParent.setRefreshing(false);
                // Success means a non-null resource with HTTP 200; anything else, including a null
                // resource, goes to the error dialog branch.
                if (ticketDetailsResponseResource != null && ticketDetailsResponseResource.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    TicketDetailsResponse ticketDetailsResponse = ticketDetailsResponseResource.getBody();
                    // The priority color must be a format Color.parseColor accepts, such as
                    // "#RRGGBB", or the call throws. A ticket without one keeps the default tint.
                    if (ticketDetailsResponse.getPriorityColor() != null)
                        mFragmentTicketDetailsBinding.viewTicketDetails.tvPriority.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(ticketDetailsResponse.getPriorityColor())));
                    // Attachments are filtered by the image-or-video choice the view model
                    // reports, and the view is opened in view-only mode.
                    mImageOrVideoAttachmentView = new AttachmentView((AppCompatActivity) getActivity(),
                            mFragmentTicketDetailsBinding.layImageVideoAttachment.rvAttachment,
                            mTicketDetailsFragmentViewModel.getImageOrVideoMediaAttachments(mTicketDetailsFragmentViewModel.isAttachedMediaImageOrVideo()),
                            AttachmentMode.VIEW,
                            0);
                    mImageOrVideoAttachmentView.setMediaAttachmentType(mTicketDetailsFragmentViewModel.isAttachedMediaImageOrVideo(), 5);
                    // Without a listener, the tab-switch flag is not cleared and may still fire on
                    // a later response once a listener is set.
                    if (mTicketDetailsListener != null) {
                        mTicketDetailsListener.refreshTicketDetails(ticketDetailsResponse);
                        if (observeActivityCount && ticketDetailsResponse.getActivityCount() > 0) {
                            mTicketDetailsListener.switchTab(TicketDetailsActivity.TAB_ACTIVITY);
                        }
                        observeActivityCount = false;
                    }

                    List<TicketDetailsFileData> ticketDetailsFileDataList = mTicketDetailsFragmentViewModel.getActivityAttachmentList();
                    // The fragment is passed as click listener to both adapters, so taps in either
                    // list land in onFileClicked.
                    TicketFileItemAdapter activityFileItemAdapter = new TicketFileItemAdapter(ticketDetailsFileDataList, this);
                    mFragmentTicketDetailsBinding.setActivityFileAdapter(activityFileItemAdapter);

                    TicketFileItemAdapter pdfOrAudioadapter = new TicketFileItemAdapter(mTicketDetailsFragmentViewModel.getAudioOrPdfAttachments(), this);
                    mFragmentTicketDetailsBinding.setAudioOrPdfadapter(pdfOrAudioadapter);


                    // Null lists count as zero; a response with 3 attachments yields a ticket
                    // attachment count of 3.
                    mFragmentTicketDetailsBinding.setActivityAttachmentCount(ticketDetailsFileDataList == null ? 0 : ticketDetailsFileDataList.size());
                    mFragmentTicketDetailsBinding.setTicketAttachmentCount(ticketDetailsResponse.getAttachments() != null ? ticketDetailsResponse.getAttachments().length : 0);

                    // The common view model gets the details view model's stored response, then
                    // the nested view is rebound and invalidateAll forces every binding expression
                    // to re-evaluate.
                    mTicketDetailsCommonViewModel.setTicketDetailsResponse(mTicketDetailsFragmentViewModel.getTicketDetailsResponse());
                    mFragmentTicketDetailsBinding.viewTicketDetails.setTicketDetailsCommonViewModel(mTicketDetailsCommonViewModel);
                    mFragmentTicketDetailsBinding.invalidateAll();
                } else {
                    // When the error dialog is closed, the activity finishes with RESULT_OK, so
                    // the caller cannot tell this exit from a normal one by its result code alone.
                    showApiErrorDialog(ticketDetailsResponseResource, alertDialog -> {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    });
                }
            });

        mTicketDetailsCommonViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(), aBoolean -> {
            ((AppPermissionManager) getActivity()).requestMultiplePermission(4, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        });

        // This loader is the blocking dialog used during upload and note creation, separate from
        // the swipe spinner.
        mTicketDetailsCommonViewModel.getShowLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoader(getActivity(), null);
            } else {
                dismissLoader(getActivity());
            }
        });

        mTicketDetailsCommonViewModel.getApiError().observe(getViewLifecycleOwner(), aBoolean -> {
            // Only a true value acts: the loader is dismissed and a centred generic error toast is
            // shown.
            if (aBoolean) {
                dismissLoader(getActivity());
                ToastUtil.showCenterToast(getActivity(), getString(R.string.err_something_wrong));
            }
        });

        mTicketDetailsCommonViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or non-200 status shows a generic alert; 200 logs an analytics event,
                // reloads the ticket, moves to the activity tab and confirms with a toast.
                if (integer != null && integer == HttpURLConnection.HTTP_OK) {
                    AppCenterAnalyticsUtil.addTicketActionEvent("AddVoiceNote", mTicketId);
                    getTicketDetails();
                    mTicketDetailsListener.switchTab(TicketDetailsActivity.TAB_ACTIVITY);
                    Toast.makeText(getActivity(), getString(R.string.label_voice_note_added_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    showAlertDialog(null, getString(R.string.err_something_wrong));
                }
            }
        });

        mTicketDetailsCommonViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), aBoolean -> {
            // Losing connectivity dismisses the blocking loader so the screen is not left locked.
            if (!aBoolean) {
                dismissLoader(getActivity());
            }
        });

        mTicketDetailsCommonViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String uploadedMediaId) {
                // Chains the upload to note creation: each uploaded id is attached as a voice note
                // for the logged-in employee.
                mTicketDetailsCommonViewModel.addVoiceNote(new LoggedInEmployeeInfo().getEmpId(), uploadedMediaId);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called when any file is clicked
     */
    @Override
    public void onFileClicked(TicketDetailsFileData ticketDetailsFileData) {

        // The attachment's content type is mapped to a media type; types with no case below are
        // ignored.
        switch (MediaAttachmentType.getMediaType(ticketDetailsFileData.getFileTabAttachment().getContentType())) {

            case TYPE_IMAGE:
                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                // The view model builds the image URL list for the clicked file, and the viewer
                // opens at index 0, the first image.
                intent.putExtra("extra_urls", mTicketDetailsFragmentViewModel.getTrnImagesList(ticketDetailsFileData));
                intent.putExtra("extra_index", 0);
                startActivity(intent);
                break;

            case TYPE_VIDEO:
                Intent intentVideo = new Intent(getActivity(), PlayVideoActivity.class);
                intentVideo.putExtra("extra_video_uri", ticketDetailsFileData.getFileTabAttachment().getUrl());
                startActivity(intentVideo);
                break;

            case TYPE_AUDIO:
                PlayAudioDialogFragment playAudioDialogFragment = new PlayAudioDialogFragment();
                Bundle bundle = new Bundle();
                // The audio dialog receives both the attachment object and its URL.
                bundle.putSerializable("attachment", ticketDetailsFileData.getFileTabAttachment());
                bundle.putSerializable("url", ticketDetailsFileData.getFileTabAttachment().getUrl());
                playAudioDialogFragment.setArguments(bundle);
                playAudioDialogFragment.show(getActivity().getSupportFragmentManager(), null);
                break;

            case TYPE_PDF:
                // The PDF viewer gets the file URL and uses the attachment name as its title.
                Intent intentPDF = new Intent(getActivity(), ShowPdfActivity.class);
                intentPDF.putExtra("pdf_url", ticketDetailsFileData.getFileTabAttachment().getUrl());
                intentPDF.putExtra("pdf_title", ticketDetailsFileData.getFileTabAttachment().getName());
                startActivity(intentPDF);
                break;
        }
    }

    /**
     * Must be set for the refresh and tab-switch callbacks; the note-added observer calls
     * switchTab on it without a null check.
     */
    public void setTicketDetailsListener(TicketDetailsListener listener) {
        mTicketDetailsListener = listener;
    }

    public void updateTicketDetails(TicketDetailsResponse ticketDetailsResponse) {
        // Pushes the details view model's current response into the common view model and rebinds,
        // the same steps as after a successful fetch.
        mTicketDetailsCommonViewModel.setTicketDetailsResponse(mTicketDetailsFragmentViewModel.getTicketDetailsResponse());
        mFragmentTicketDetailsBinding.viewTicketDetails.setTicketDetailsCommonViewModel(mTicketDetailsCommonViewModel);
        mFragmentTicketDetailsBinding.invalidateAll();
    }

    /**
     * Starts voice recording once the requested permissions are granted.
     */
    public void multiPermissionGranted(int requestId) {
         // Any request id starts the recorder; the permission request above uses id 4.
         startVoiceRecord();
    }

    /**
     * Listener to get callback of ticket action callbacks.
     */
    public interface TicketDetailsListener {
        /**
         * Notifies the listener for refresh activity ticket details.
         *
         * @param body ticket body.
         */
        void refreshTicketDetails(TicketDetailsResponse body);

        /**
         * Receives tab indexes such as TicketDetailsActivity.TAB_ACTIVITY, used after a positive
         * activity count or a newly added voice note.
         */
        void switchTab(int tabIndex);
    }
}
