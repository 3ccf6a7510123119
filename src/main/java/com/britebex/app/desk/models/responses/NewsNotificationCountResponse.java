package com.britebex.app.desk.models.responses;

import java.io.Serializable;

/**
 * Unread and critical news counts, and the id of the critical news item to show. All are 0 unless set.
 */
public class NewsNotificationCountResponse implements Serializable {
    private static final String LOG_TAG = NewsNotificationCountResponse.class.getName();

    private int totalUnRead;
    private int totalCritical;
    private int criticalNewsId;

    public int getTotalUnRead() {
        return totalUnRead;
    }

    public void setTotalUnRead(int totalUnRead) {
        this.totalUnRead = totalUnRead;
    }

    public int getTotalCritical() {
        return totalCritical;
    }

    public void setTotalCritical(int totalCritical) {
        this.totalCritical = totalCritical;
    }

    public int getCriticalNewsId() {
        return criticalNewsId;
    }
}
