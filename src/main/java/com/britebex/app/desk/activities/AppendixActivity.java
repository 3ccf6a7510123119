/*
 * Shows the appendix list and opens each appendix, or the appendix help page, in WebViewActivity.
 * onCreate creates the view model and binding, wires the header buttons, observes the view model's
 * selected item and then fills the list adapter from the local appendix table. Each selection
 * becomes a web URL that carries the appendix id and the signed-in employee id.
 */
package com.britebex.app.desk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.constants.HelpSectionId;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstAppendixEntity;
import com.britebex.app.desk.databinding.ActivityAppendixBinding;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.viewmodels.AppendixViewModel;

public class AppendixActivity extends BaseActivity {

    //Variables
    private AppendixViewModel mAppendixViewModel;
    private ActivityAppendixBinding mActivityAppendixBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initViews();
        setViewsListener();
        setObservers();
        getAppendices();
    }

    private void initViews() {
        // The view model is created and initialised before the binding, so setAppendixViewModel
        // receives an instance that is ready to use.
        mAppendixViewModel = new ViewModelProvider(this).get(AppendixViewModel.class);
        mAppendixViewModel.init();
        mActivityAppendixBinding = DataBindingUtil.setContentView(this, R.layout.activity_appendix);
        mActivityAppendixBinding.setLifecycleOwner(this);
        mActivityAppendixBinding.setAppendixViewModel(mAppendixViewModel);
        mActivityAppendixBinding.header.btnHeaderHelp.setVisibility(View.VISIBLE);
        mActivityAppendixBinding.header.tvHeaderTitle.setText(getString(R.string.menu_appendix));
    }

    private void setViewsListener() {
        mActivityAppendixBinding.header.btnHeaderBack.setOnClickListener(v -> onBackPressed());
        mActivityAppendixBinding.header.btnHeaderHelp.setOnClickListener(v -> openAppendixHelp());
    }

    private void setObservers() {
        // Each value posted to the selected item opens that appendix. The observer is tied to this
        // activity's lifecycle.
        mAppendixViewModel.getSelected().observe(this, this::onAppendixListItemClick);
    }

    private void getAppendices(){
        // Reads the rows synchronously on the calling thread. BaseActivity runs the same query and
        // hides the appendix menu entry when it returns no rows.
        mAppendixViewModel.setAppendixListAdapter(DatabaseManager.getInstance().getMstAppendixDao().getAppendix("31"));
    }

    private void openAppendixHelp(){
        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("TITLE", getString(R.string.menu_help_with_title, getString(R.string.menu_appendix)));
        mIntent.putExtra("URL", APIPreference.getWebViewApiUrl() +HelpSectionId.getUrlEndPointWithId(R.id.menu_appendix, AppPrefManager.getInstance().getEmpId()));
        startActivity(mIntent);
    }

    private void onAppendixListItemClick(final MstAppendixEntity mstAppendixEntity) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("TITLE", mstAppendixEntity.getAppendixName());
        // Builds the page path from the appendix id and the employee id. For example, id 7 and
        // employee 42 give appendix/view/7?os=1&empid=42, which is appended to the web base URL.
        intent.putExtra("URL", APIPreference.getWebViewApiUrl() + String.format("appendix/view/%s?os=1&empid=%s",mstAppendixEntity.getId(), AppPrefManager.getInstance().getEmpId()));
        startActivity(intent);
    }
}
