package com.britebex.app.login.profile.models;

import java.io.Serializable;

/**
 * What the profile screen shows, passed as the intent extra "emp_details".
 */
public class EmpProfileParam implements Serializable {

    private String id;
    private String name;
    private String title;
    private String empEmail;
    private String imgUrl;
    private boolean isGalleryEnable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Whether the employee may pick a new picture from the gallery.
     */
    public boolean isGalleryEnable() {
        return isGalleryEnable;
    }

    public void setIsGalleryEnable(boolean isGalleryEnable) {
        this.isGalleryEnable = isGalleryEnable;
    }
}
