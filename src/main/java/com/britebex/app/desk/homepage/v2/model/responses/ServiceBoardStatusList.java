/*
 * Read-only holder for the parsed response. avgCloseTime stays as the string received, and a
 * missing addTicketPermission reads as false.
 */
package com.britebex.app.desk.homepage.v2.model.responses;

import java.util.List;

/**
 * Response of GET api/desk/serviceBoardMatrix: the board's statuses with counts.
 */
public class ServiceBoardStatusList {

    private List<Status> statusList;
    private String avgCloseTime;
    private boolean addTicketPermission;

    public List<Status> getStatusList() {
        return statusList;
    }

    public String getAvgCloseTime() {
        return avgCloseTime;
    }

    public boolean isAddTicketPermission() {
        return addTicketPermission;
    }
}
