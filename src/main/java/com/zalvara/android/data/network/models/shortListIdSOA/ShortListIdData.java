/*
 * Gson fills the field by reflection, since the class has no setter.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The lists of a shortlist answer. */
public class ShortListIdData {

    @SerializedName("lists")
    private List<ShortListlist> lists;

    /**
     * Null when the answer has no "lists" key.
     */
    public List<ShortListlist> getLists() { return lists; }
}
