package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/** The error messages keyed by short code, with the version of the table. */
public class ErrorShortCodeData {

    @SerializedName("version")
    private String version;
    @SerializedName("message_feed")
    private HashMap<String, MessageFeed> messageFeed;

    public String get_version() { return version; }
    public HashMap<String, MessageFeed> get_messageFeed() { return messageFeed; }
}
