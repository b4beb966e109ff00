package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The answer to a photo file upload: one entry per uploaded file. */
public class UploadPhotoResponseModel {

    @SerializedName("data")
    private List<UploadPhotoRawResponseModel> data;

    public List<UploadPhotoRawResponseModel> getData() { return data; }
}
