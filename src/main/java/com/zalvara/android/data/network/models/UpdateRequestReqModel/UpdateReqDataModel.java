/*
 * Holds the single string sent under "action"; nothing here restricts it to a list of allowed
 * values.
 */
package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;

/** The action taken on a request. */
public class UpdateReqDataModel {

    @SerializedName("action")
    private String action;

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
}
