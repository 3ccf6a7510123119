/*
 * Holds one status's id, name, total and unread counts, sort sequence and an optional StatusType,
 * plus a selected flag for the UI. getDrawable picks the icon from the StatusType, and
 * getCountWithUnreadString builds the count text shown for the status.
 */
package com.britebex.app.desk.homepage.v2.model.responses;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.enums.StatusType;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One ticket status of a board with its ticket counts. The status id is the StatusType value.
 */
public class Status implements Serializable {

    public int statusId;
    public String statusName;
    private int count;
    private int unReadCount;
    private int sequence;
    private StatusType statusType;
    private boolean selected;

    /**
     * Ascending sequence, so "All" (sequence 0) comes first.
     */
    public static Comparator<Status> comp = (o1, o2) -> Integer.compare(o1.sequence, o2.sequence);

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatusType(StatusType statusType) {
        this.statusType = statusType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDrawable() {
        // Server rows carry only the id; an unknown id gets the default icon.
        StatusType type = statusType != null ? statusType : StatusType.valueOf(statusId);
        return (type != null ? type : StatusType.All).getDrawable();
    }

    public String getCountWithUnreadString() {
        // The string comes from the app-wide DeskAppManager instance, so no Context is needed.
        // Example: count 12 and unread 3 format the resource with 12 and 3, while unread 0 gives
        // plain "12".
        if (unReadCount > 0)
            return DeskAppManager.getInstance().getString(R.string.txt_count_with_unread, count, unReadCount);
        return String.valueOf(count);
    }
}
