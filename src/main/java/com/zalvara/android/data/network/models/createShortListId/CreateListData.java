package com.zalvara.android.data.network.models.createShortListId;

import com.google.gson.annotations.SerializedName;

/** A shortlist to create, and the server's answer: the list with its id. */
public class CreateListData {

    @SerializedName("data")
    private CreateShortListData data;

    public CreateShortListData getData() { return data; }
    public void setData(CreateShortListData data) { this.data = data; }
}
