/*
 * Lists the stored login history as one text row per entry, using the device's medium date and
 * short time format. The tapped entry's ids are returned as the result.
 */
package com.britebex.app.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.models.LoginHistoryItem;
import com.britebex.app.login.preferences.LoginHistoryPreference;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The accounts that signed in on this device, latest first. Tapping one returns its access id and
 * user id to LoginActivity.
 */
public class LoginHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_login_history);

        List<LoginHistoryItem> history = new LoginHistoryPreference().getHistory();
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        List<String> rows = new ArrayList<>();
        // Rows are built in the same order as history, so a row's position indexes the matching
        // item in the click handler.
        for (LoginHistoryItem item : history) {
            rows.add(getString(R.string.login_history_item, item.getUserId(), item.getAccessId(),
                    dateFormat.format(new Date(item.getLoginTime()))));
        }

        ListView lvLoginHistory = findViewById(R.id.lv_login_history);
        // The empty view is shown instead of the list when there is no history.
        lvLoginHistory.setEmptyView(findViewById(R.id.tv_no_history));
        lvLoginHistory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        lvLoginHistory.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // history is the list read in onCreate. Entries stored later are not seen until the
            // screen is reopened.
            data.putExtra(LoginActivity.EXTRA_ACCESS_ID, history.get(position).getAccessId());
            data.putExtra(LoginActivity.EXTRA_USER_ID, history.get(position).getUserId());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
