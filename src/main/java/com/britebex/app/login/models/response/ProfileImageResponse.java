package com.britebex.app.login.models.response;

/**
 * Response of GET and POST api/employee/profileImage.
 */
public class ProfileImageResponse {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
