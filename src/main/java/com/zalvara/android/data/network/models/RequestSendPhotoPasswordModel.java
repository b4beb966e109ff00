/*
 * Wraps a photo request's answer in two levels: status at the top, and inside data the texts to
 * show. Gson fills both levels, and the setters let code build or change an answer by hand.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/** The answer to a photo (or photo password) request: its status and the header and message to show. */
public class RequestSendPhotoPasswordModel {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private PhotoRequestData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PhotoRequestData getData() {
        return data;
    }

    public void setData(PhotoRequestData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code must create it from an outer instance, as outer.new
     * PhotoRequestData().
     */
    public class PhotoRequestData {
        @SerializedName("status_header")
        private String status_header;
        @SerializedName("status_message")
        private String status_message;

        public String getStatus_header() {
            return status_header;
        }

        public void setStatus_header(String status_header) {
            this.status_header = status_header;
        }

        public String getStatus_message() {
            return status_message;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }
    }
}
