/*
 * Maps a refusal body to a single Error. Every field is private and has only a getter, so values
 * come from Gson by reflection and can't be set from code. Each Error value is a plain string and
 * is null when its key is absent.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/** The body of a refused SOA request: {"error": {...}}. */
public class SOARecommendationModel {

    @SerializedName("error")
    private Error error;

    /**
     * Null when the body has no "error" key, so callers check it before reading the Error.
     */
    public Error getError() { return error; }

    /** What the server says went wrong. */
    public static class Error {

        @SerializedName("status")
        private String status;
        @SerializedName("message")
        private String message;
        @SerializedName("message_shortcode")
        private String messageShortcode;
        @SerializedName("datetime")
        private String datetime;
        @SerializedName("url")
        private String url;
        @SerializedName("qs")
        private String qs;
        @SerializedName("group")
        private String group;
        @SerializedName("header")
        private String header;

        public String getStatus() { return status; }
        public String getMessage() { return message; }
        public String getMessageShortcode() { return messageShortcode; }
        public String getDatetime() { return datetime; }
        public String getUrl() { return url; }
        public String getQs() { return qs; }
        public String getGroup() { return group; }
        public String getHeader() { return header; }
    }
}
