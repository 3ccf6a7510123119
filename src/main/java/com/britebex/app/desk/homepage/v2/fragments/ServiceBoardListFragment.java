/*
 * Shows the service boards for one menu type within a chosen date range, with search,
 * pull-to-refresh and a date-range picker. onCreateView builds the binding, gets the view model
 * and starts a fetch, then observes loader, connectivity and list responses and wires the
 * listeners. The view model holds the list, adapter, selected range and a redirect flag. After a
 * successful load, that flag can open a board summary in the parent ServiceBoardSplitViewFragment.
 * Picking a board or a new range goes back through the same view model and parent.
 */
package com.britebex.app.desk.homepage.v2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentServiceBoardListBinding;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardListAdapter;
import com.britebex.app.desk.homepage.v2.days_selection.fragment.DateRangeSelectionFragment;
import com.britebex.app.desk.homepage.v2.days_selection.helper.DateRangeHelper;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoard;
import com.britebex.app.desk.homepage.v2.util.DialogUtil;
import com.britebex.app.desk.homepage.v2.viewmodels.ServiceBoardListViewModel;
import com.britebex.app.desk.utils.DateService;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;
import java.util.List;

public class ServiceBoardListFragment extends BaseFragment {
    AppCompatActivity mActivity;
    FragmentServiceBoardListBinding mFragmentServiceBoardListBinding;
    ServiceBoardListViewModel mServiceBoardListViewModel;
    ServiceBoardsItemSelectionListener mServiceBoardsItemSelectionListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for a host that is not an AppCompatActivity; the
        // stored activity is used for loaders and dialogs.
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: setAdapter inside initViewModel writes into the binding, and
        // setDateRangeText reads the selected range that setData provides.
        initBinding(inflater,container);
        initViewModel();
        initObservers();
        initListeners();
        setDateRangeText();
        return mFragmentServiceBoardListBinding.getRoot();
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        mFragmentServiceBoardListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_board_list, container, false);
        mFragmentServiceBoardListBinding.setLifecycleOwner(this);
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, yet setData and a fetch still run on every
        // onCreateView, including when the view is recreated.
        mServiceBoardListViewModel = new ViewModelProvider(this).get(ServiceBoardListViewModel.class);
        mServiceBoardListViewModel.setData(getArguments());
        // The initial load and a date-range change pass true; swipe refresh passes false.
        mServiceBoardListViewModel.getServiceBoardListFromAPI(true);
        setAdapter();
    }

    private void initObservers() {
        // Hiding the loader also stops the swipe-refresh spinner, so either kind of fetch ends the
        // same way.
        mServiceBoardListViewModel.showLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoader(mActivity, null);
            } else {
                dismissLoader(mActivity);
                mFragmentServiceBoardListBinding.srlServiceBoardList.setRefreshing(false);
            }
        });

        // Only a false value acts: the offline dialog appears and any loader is dismissed.
        mServiceBoardListViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean) {
                DialogUtil.showInternetDialog(mActivity);
                dismissLoader(mActivity);
            }
        });

        // The spinner stops for any response, but the list changes only on status 200; other codes
        // or a null response keep the current list.
        mServiceBoardListViewModel.getServiceBoardListResponse().observe(getViewLifecycleOwner(), apiResponse -> {
            mFragmentServiceBoardListBinding.srlServiceBoardList.setRefreshing(false);
            if (apiResponse != null && apiResponse.getStatusCode() == 200) {
                mServiceBoardListViewModel.setServiceBoardList((List) apiResponse.getBody());
                mServiceBoardListViewModel.notifyAdapter();
                // An empty result shows the no-data text and skips any redirect.
                if(mServiceBoardListViewModel.getServiceBoardList().size() == 0){
                    mFragmentServiceBoardListBinding.tvNoData.setVisibility(View.VISIBLE);
                }else{
                    mFragmentServiceBoardListBinding.tvNoData.setVisibility(View.GONE);
                    ServiceBoard defSB = mServiceBoardListViewModel.getDefaultServiceBoard();
                    // The auto-redirect runs only while the flag is set. A single board wins and
                    // replaces the summary; otherwise a default board adds one. With exactly one
                    // board and a default board both present, the single board is used with
                    // replace.
                    if(mServiceBoardListViewModel.isNeedToRedirectToSummary() && mServiceBoardListViewModel.getServiceBoardList().size() == 1){
                        // The flag is cleared before the parent check, so it is spent even when
                        // the parent is not a ServiceBoardSplitViewFragment.
                        mServiceBoardListViewModel.setNeedToRedirectToSummary(false);
                        if(getParentFragment()!=null && getParentFragment() instanceof ServiceBoardSplitViewFragment) {
                            ((ServiceBoardSplitViewFragment) getParentFragment()).replaceServiceBoardSummaryFragment(mServiceBoardListViewModel.getSelectedDays(),
                                    String.valueOf(mServiceBoardListViewModel.getItemAtIndex(0).getServiceBoardId()),
                                    mServiceBoardListViewModel.getMenuType(),
                                    mServiceBoardListViewModel.getItemAtIndex(0).getName(),
                                    mServiceBoardListViewModel.getItemAtIndex(0).getAccessId()
                                    );
                        }
                    }else if(mServiceBoardListViewModel.isNeedToRedirectToSummary() && defSB != null){
                        mServiceBoardListViewModel.setNeedToRedirectToSummary(false);
                        if(getParentFragment()!=null && getParentFragment() instanceof ServiceBoardSplitViewFragment) {
                            ((ServiceBoardSplitViewFragment) getParentFragment()).addServiceBoardSummaryFragment(mServiceBoardListViewModel.getSelectedDays(),
                                    String.valueOf(defSB.getServiceBoardId()),
                                    mServiceBoardListViewModel.getMenuType(),
                                    defSB.getName(),
                                    defSB.getAccessId());
                        }
                    }
                }
            }
        });
    }

    private void setAdapter() {
        // A tapped board opens its summary with the range selected at tap time, not the range in
        // effect when the list loaded.
        mServiceBoardsItemSelectionListener = new ServiceBoardsItemSelectionListener() {
            @Override
            public void onItemSelected(ServiceBoardDataHandler item) {
                if (getParentFragment() != null && getParentFragment() instanceof ServiceBoardSplitViewFragment) {
                    ((ServiceBoardSplitViewFragment) getParentFragment()).addServiceBoardSummaryFragment(mServiceBoardListViewModel.getSelectedDays(),
                           String.valueOf(item.getServiceBoardId()),
                            mServiceBoardListViewModel.getMenuType(),
                            item.getName(),
                            item.getAccessId());
                }
            }
        };
        // The adapter gets the view model's current list and is stored in the view model, where
        // notifyAdapter and filter reach it.
        mServiceBoardListViewModel.setServiceBoardListAdapter(new ServiceBoardListAdapter(R.layout.lay_service_board_item, mServiceBoardListViewModel.getServiceBoardList(), mServiceBoardsItemSelectionListener));
        mFragmentServiceBoardListBinding.setAdapter(mServiceBoardListViewModel.getServiceBoardListAdapter());
        // Applies the adapter binding now rather than on the next frame.
        mFragmentServiceBoardListBinding.executePendingBindings();
    }

    private void initListeners() {
        mFragmentServiceBoardListBinding.srlServiceBoardList.setOnRefreshListener(() -> {
            // When offline, the spinner is stopped and no request is made.
            if (!ConnectivityManager.isConnectedToInternet()) {
                mFragmentServiceBoardListBinding.srlServiceBoardList.setRefreshing(false);
                return;
            }
            // Clearing the search text first makes the text watcher run filter again with empty
            // text before the reload.
            mFragmentServiceBoardListBinding.atvServiceBoard.setText(null);
            mServiceBoardListViewModel.getServiceBoardListFromAPI(false);
        });
        mFragmentServiceBoardListBinding.atvServiceBoard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No-data visibility follows the adapter's item count after filtering, not the
                // resultCount passed to the callback.
                mServiceBoardListViewModel.filter(s, resultCount ->
                        mFragmentServiceBoardListBinding.tvNoData.setVisibility(mServiceBoardListViewModel.getServiceBoardListAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mFragmentServiceBoardListBinding.rlDateRange.setOnClickListener(v -> {
            // When offline, only a long toast is shown and the picker does not open.
            if (!ConnectivityManager.isConnectedToInternet()) {
                Toast.makeText(getActivity(), getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
                return;
            }
            DateRangeSelectionFragment mDateRangeListFragment = new DateRangeSelectionFragment();
            Bundle mBundle = new Bundle();
            // DateRangeSelectionViewModel.setData reads these same keys; the cast throws
            // ClassCastException if the records list is not Serializable.
            mBundle.putSerializable("key_list_data", (Serializable) mServiceBoardListViewModel.getAppRecordEntities());
            // On a pick, the new range is stored, its text redrawn and the search cleared, and the
            // list is fetched again with true.
            mDateRangeListFragment.setDateRangeListener(dateRangeSelection -> {
                mServiceBoardListViewModel.setSelectedDays(dateRangeSelection);
                setDateRangeText();
                mFragmentServiceBoardListBinding.atvServiceBoard.setText(null);
                mServiceBoardListViewModel.getServiceBoardListFromAPI(true);
            });
            mBundle.putSerializable("key_selected_data", mServiceBoardListViewModel.getSelectedDays());
            mDateRangeListFragment.setArguments(mBundle);
            // Shown through the child fragment manager, so the picker belongs to this fragment.
            mDateRangeListFragment.show(getChildFragmentManager(), null);
        });
    }

    private void setDateRangeText() {
        // A CUSTOM range shows its start and end dates wrapped in black font markup and parsed by
        // Html.fromHtml; other ranges show the day-count text from getDateRangeStr.
        if (mServiceBoardListViewModel.getSelectedDays().getDateRangeType().isCustom()) {
            mFragmentServiceBoardListBinding.tvCustomDates.setText(Html.fromHtml(String.format(getString(R.string.label_custom_dates),
                    DateRangeHelper.getBlackHtmlString(DateService.getDateInFormat(mServiceBoardListViewModel.getSelectedDays().getCalStartDate())),
                    DateRangeHelper.getBlackHtmlString(DateService.getDateInFormat(mServiceBoardListViewModel.getSelectedDays().getCalEndDate())))));
        } else {
            mFragmentServiceBoardListBinding.tvCustomDates.setText(mServiceBoardListViewModel.getSelectedDays().getDateRangeStr());
        }
    }
}
