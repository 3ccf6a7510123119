/*
 * Serializable holder for one uploaded attachment's id, type, URL and server upload id, plus field
 * type, audit, question and action plan id strings. Gson maps the JSON key "id" onto
 * imageUploadId; by default, the other fields keep their own names.
 */
package com.britebex.app.desk.media_attachment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUrl implements Serializable {

    private String imageId;
    private String imageType;
    private String imageUrl;

    @SerializedName("id")
    @Expose
    private int imageUploadId;

    private String fieldType;

    private String auditId;
    private String questionId;

    private String actionPlanId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageUploadId() {
        return imageUploadId;
    }

    public void setImageUploadId(int imageUploadId) {
        this.imageUploadId = imageUploadId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getActionPlanId() {
        return actionPlanId;
    }

    public void setActionPlanId(String actionPlanId) {
        this.actionPlanId = actionPlanId;
    }


    @Override
    public String toString() {
        // Every value, including the int imageUploadId, is printed inside single quotes, and null
        // fields appear as null.
        return "ImageUrl{" +
                "imageId='" + imageId + '\'' +
                ", imageType='" + imageType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageUploadId='" + imageUploadId + '\'' +
                ", fieldType='" + fieldType + '\'' +
                ", auditId='" + auditId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", actionPlanId='" + actionPlanId + '\'' +
                '}';
    }

}
