/*
 * Read-only contract for a service board's access id, name, numeric id and list of statuses. It
 * extends Serializable.
 */
package com.britebex.app.desk.homepage.v2.interfaces;

import com.britebex.app.desk.homepage.v2.model.responses.Status;

import java.io.Serializable;
import java.util.List;

public interface ServiceBoardDataHandler extends Serializable {

    String getAccessId();

    String getName();

    int getServiceBoardId();

    List<Status> getStatusList();
}
