/*
 * Wraps the array of SyncData records from a sync reply. The array is stored and returned as given
 * and is null until set.
 */
package com.britebex.app.desk.models.responses;

import com.britebex.app.desk.models.SyncData;

import java.io.Serializable;

public class SyncApiResponse implements Serializable {
    private static final String LOG_TAG = SyncApiResponse.class.getName();
    private SyncData[] syncData;

    public SyncData[] getSyncData() {
        return syncData;
    }

    public void setSyncData(SyncData[] syncData) {
        this.syncData = syncData;
    }
}
