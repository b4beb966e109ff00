/*
 * Builds the body {"data": {"action": ...}, "message": {...}, "metadata": {...}}, with a getter
 * and a setter for each part. Its Message is the one from this package, not
 * SaveRequestReqModel.Message, because the unqualified name resolves within the same package.
 */
package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.Metadata;

/** An action (accept, decline ...) on a request another member sent. */
public class UpdateRequestRawReqestModel {

    @SerializedName("data")
    private UpdateReqDataModel data;
    @SerializedName("message")
    private Message message;
    @SerializedName("metadata")
    private Metadata metadata;

    public UpdateReqDataModel getData() { return data; }
    public void setData(UpdateReqDataModel data) { this.data = data; }
    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
}
