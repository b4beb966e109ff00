/*
 * Gson reads one list's "listid" into the class's only field.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;

/** One of the member's shortlists. */
public class ShortListlist {

    @SerializedName("listid")
    private String listid;

    /**
     * Null when the key is absent.
     */
    public String getListid() { return listid; }
}
