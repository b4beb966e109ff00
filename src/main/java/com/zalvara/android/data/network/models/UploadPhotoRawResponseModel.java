package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/** One uploaded file of a photo upload, under its form field name. */
public class UploadPhotoRawResponseModel {

    @SerializedName("file1")
    private UploadedFile file1;

    public UploadedFile getFile1() { return file1; }
}
