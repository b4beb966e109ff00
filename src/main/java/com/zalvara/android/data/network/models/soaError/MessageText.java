/*
 * Gson fills both fields from the error's JSON, since neither field has a setter.
 */
package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

/** An error's header and message. */
public class MessageText {

    @SerializedName("header")
    private String header;
    @SerializedName("message")
    private String message;

    /**
     * Null when the server sends no header.
     */
    public String get_header() { return header; }
    public String get_message() { return message; }
}
