/*
 * Holds a board's id, name, access id and status list and exposes them read-only through
 * ServiceBoardDataHandler. There are no setters, and getStatusList returns null when the field was
 * never filled.
 */
package com.britebex.app.desk.homepage.v2.model.responses;

import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler;

import java.util.List;

/**
 * One board of GET api/desk/serviceBoardList with its status counts.
 */
public class ServiceBoard implements ServiceBoardDataHandler {

    private int serviceBoardId;
    private String name;
    private String accessId;
    private List<Status> statusList;

    @Override
    public int getServiceBoardId() {
        return serviceBoardId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAccessId() {
        return accessId;
    }

    @Override
    public List<Status> getStatusList() {
        return statusList;
    }
}
