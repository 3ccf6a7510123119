package com.britebex.app.login.models.response;

import java.io.Serializable;

/**
 * Response of GET api/organization/appservices: the organisation's API base URL.
 */
public class AppServiceResponse implements Serializable {

    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }
}
