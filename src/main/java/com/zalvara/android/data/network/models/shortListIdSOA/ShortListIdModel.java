/*
 * Gson reads the answer's "data" object into ShortListIdData.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;

/** The member's shortlists. */
public class ShortListIdModel {

    @SerializedName("data")
    private ShortListIdData data;

    /**
     * Null when the answer has no "data" object.
     */
    public ShortListIdData getData() { return data; }
}
