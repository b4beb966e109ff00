package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The server paths of the uploaded photos to save. */
public class SavePhotoRawReqModel {

    @SerializedName("photos")
    private ArrayList<String> photos;

    public void setPhotos(ArrayList<String> photos) { this.photos = photos; }
}
