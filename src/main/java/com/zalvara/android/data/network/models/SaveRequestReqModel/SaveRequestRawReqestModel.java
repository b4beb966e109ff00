/*
 * Builds a request body as {"data": {type, from, to}, "message": {...}, "metadata": {...}}. Each
 * of the three parts is set through its own setter; a part that is never set stays null and, under
 * Gson's default settings, is left out.
 */
package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.Metadata;

/** A request (interest, photo request ...) from one member to another. */
public class SaveRequestRawReqestModel {

    @SerializedName("data")
    private SaveReqDataModel data;
    @SerializedName("message")
    private Message message;
    @SerializedName("metadata")
    private Metadata metadata;

    public void setData(SaveReqDataModel data) { this.data = data; }
    public void setMessage(Message message) { this.message = message; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
}
