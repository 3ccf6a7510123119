/*
 * Shows the outcome of a submitted ticket. It reads a SubmitTicket from the Intent, binds it to
 * the layout and offers two exits. The header's close control just finishes. The view-details
 * button opens TicketDetailsActivity for the same ticket and then finishes, so pressing back does
 * not return to this screen.
 */
package com.britebex.app.desk.addtickets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.britebex.app.desk.R;
import com.britebex.app.desk.activities.BaseActivity;
import com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.databinding.ActivityTicketSuccessBinding;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;

public class TicketSuccessActivity extends BaseActivity implements CrossHeaderListener {

    ActivityTicketSuccessBinding binding;
    /**
     * Intent key under which callers must put the Serializable SubmitTicket.
     */
    public static final String KEY_DATA = "data";
    private SubmitTicket mSubmitTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initBinding, which binds mSubmitTicket to the layout; a missing extra
        // binds null.
        getIntentData();
        initBinding();
        setViewsListeners();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mSubmitTicket = (SubmitTicket) intent.getSerializableExtra(KEY_DATA);
    }


    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_success);
        binding.setModel(mSubmitTicket);
        binding.header.setViewListener(this);
    }

    private void setViewsListeners() {
        binding.btnViewDetails.setOnClickListener(v -> openTicketDetails());
    }

    private void openTicketDetails() {
        Intent intent = new Intent(this, TicketDetailsActivity.class);
        intent.putExtra("extra_ticket_id", mSubmitTicket.getTaskId());
        intent.putExtra("extra_service_board_id", mSubmitTicket.getServiceBoardId());
        intent.putExtra(DashboardActivity.KEY_MENU_TYPE, mSubmitTicket.getBottomTabMenuType());
        // The access id is copied from this activity's own Intent; when it is absent, a null extra
        // is passed on.
        intent.putExtra(AddTicketActivity.KEY_ACCESS_ID, getIntent().getStringExtra(AddTicketActivity.KEY_ACCESS_ID));
        // Forwards this activity's result target, so any result the details screen sets goes to
        // whoever started this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing here takes this screen off the back stack once the details screen opens.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenSizeUtil.setActivityUI(this);
    }


    @Override
    public void onClose(View v) {
        finish();
    }
}
