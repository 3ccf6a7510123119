/*
 * Loads the current employee's permission record when init runs, and reports which setting option
 * was tapped by publishing the tapped view's id. showDefaultSb combines the loaded permission
 * flags, so it needs init to have run first.
 */
package com.britebex.app.desk.viewmodels;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.AppPermissionEntity;
import com.britebex.app.desk.prefs.AppPrefManager;

public class SettingViewModel extends ViewModel {
    private static final String LOG_TAG = SettingViewModel.class.getName();
    private MutableLiveData<Integer> selectedOption;
    public AppPermissionEntity appPermissionEntity;

    public void init() {
        selectedOption = new MutableLiveData<>();
        // The DAO returns the entity directly, so the database read happens on whatever thread
        // calls init.
        appPermissionEntity = DatabaseManager.getInstance().getAppPermissionDao().getAppPermission(
                AppPrefManager.getInstance().getEmpId());
    }

    public MutableLiveData<Integer> getSelectedOption() {
        return selectedOption;
    }

    public void onSettingOptionClicked(View view) {
        Log.d(LOG_TAG, "onSettingOptionClicked: " + view.getId());
        // Observers receive the raw view id and have to match it against layout ids themselves.
        selectedOption.setValue(view.getId());
    }

    /**
     * True when reports and the internal board are both permitted, or when either the external or
     * the network board is. Reports alone, with no board permission, gives false.
     */
    public boolean showDefaultSb() {
        return (appPermissionEntity.isReportsPermission() && appPermissionEntity.isInternalServiceBoardPermission())
                || appPermissionEntity.isExternalServiceBoardPermission()
                || appPermissionEntity.isNetworkServiceBoardPermission();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
