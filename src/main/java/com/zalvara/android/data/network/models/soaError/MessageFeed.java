package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

/** The texts of one error short code. */
public class MessageFeed {

    @SerializedName("default")
    private MessageText defaultText;

    public MessageText get_default() { return defaultText; }
}
