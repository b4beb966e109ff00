package com.zalvara.android.data.network.models.createShortListId;

import com.google.gson.annotations.SerializedName;

/** A shortlist: the name the member gives it and the id the server assigns. */
public class CreateShortListData {

    @SerializedName("list_name")
    private String listName;
    @SerializedName("id")
    private String id;

    public void setListName(String listName) { this.listName = listName; }
    public String getId() { return id; }
}
