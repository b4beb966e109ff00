package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/** Where the server keeps an uploaded file. */
public class UploadedFile {

    @SerializedName("path")
    private String path;

    public String getPath() { return path; }
}
