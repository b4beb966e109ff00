/*
 * Builds the save-photo body as {"data": {"photos": [...]}, "metadata": {...}}. It has setters
 * only, so its values are read back only through serialization.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/** Saves uploaded photos to the member's album. */
public class SavePhotoReqModel {

    @SerializedName("data")
    private SavePhotoRawReqModel data;
    @SerializedName("metadata")
    private Metadata metadata;

    public void setData(SavePhotoRawReqModel data) { this.data = data; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
}
