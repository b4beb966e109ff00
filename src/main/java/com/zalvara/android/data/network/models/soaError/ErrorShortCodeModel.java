package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

/** The server's table of error messages by short code. */
public class ErrorShortCodeModel {

    @SerializedName("data")
    private ErrorShortCodeData data;

    public ErrorShortCodeData get_data() { return data; }
}
