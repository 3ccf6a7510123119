/*
 * Shows the ticket list for one status: it sets up the screen header, hosts a TicketListFragment
 * that receives this activity's intent extras, and forwards permission results to that fragment.
 * onCreate must run initViews before the listener setup and the fragment transaction, because both
 * use the binding that initViews creates. While the activity is started, a local broadcast
 * receiver listens for the "SyncDone" action and asks the visible fragment to reload its tickets.
 */
package com.britebex.app.desk.ticket_listing.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityTicketListBinding;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.ticket_listing.fragments.TicketListFragment;
import com.britebex.app.desk.viewmodels.AppendixViewModel;

public class TicketListActivity extends AppPermissionManager {

    /**
     * Created in initViews; it must exist before the back button listener or the fragment
     * container id is used.
     */
    private ActivityTicketListBinding mActivityTicketListBinding;
    /**
     * Kept so that permission results and sync broadcasts can be passed to the fragment; stays
     * null until openTicketListFragment runs.
     */
    private TicketListFragment ticketListFragment;
    private AppendixViewModel mAppendixViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initViews();
        setViewsListener();
        openTicketListFragment();
    }

    private void initViews() {
        // The view model is scoped to this activity, so it is the same instance across
        // configuration changes while the activity is alive.
        mAppendixViewModel = new ViewModelProvider(this).get(AppendixViewModel.class);
        mAppendixViewModel.init();

        mActivityTicketListBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list);
        mActivityTicketListBinding.setLifecycleOwner(this);

        // The Status arrives as a Serializable extra keyed by its canonical class name; when it is
        // absent, an empty string fills the title format instead of the status name.
        Status status = (Status) getIntent().getSerializableExtra(Status.class.getCanonicalName());
        mActivityTicketListBinding.layHeader.tvHeaderTitle.setText(getString(R.string.title_ticket_list, status != null ? status.statusName : ""));
    }

    private void setViewsListener() {

        mActivityTicketListBinding.layHeader.btnHeaderBack.setOnClickListener(v -> onBackPressed());

    }

    private void openTicketListFragment() {
        ticketListFragment = new TicketListFragment();
        // The fragment receives the same extras bundle, including the Status, so it can load
        // tickets for that status.
        ticketListFragment.setArguments(getIntent().getExtras());
        // replace swaps out any fragment already in the container. commitAllowingStateLoss does
        // not throw if the activity state has already been saved, but the transaction can then be
        // lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        mActivityTicketListBinding.layTicketListContainer.getId(),
                        ticketListFragment,
                        TicketListFragment.class.getCanonicalName()
                )
                .commitAllowingStateLoss();
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        // A permission result that arrives before the fragment is created is dropped.
        if (ticketListFragment != null) {
            ticketListFragment.multiPermissionGranted(requestCode);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop keep the receiver active only while the
        // activity is visible; each register has a matching unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(SyncReceiver, new IntentFilter("SyncDone"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(SyncReceiver);
    }

    private final BroadcastReceiver SyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("SYNC", "Sync done.");
            // The reload is skipped while the fragment is not visible, so a sync that finishes
            // during that time does not refresh the list.
            if (ticketListFragment != null && ticketListFragment.isVisible()) {
                ticketListFragment.getTicketList();
            }
        }
    };
}
