package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;

/** The type of a request and the members it goes from and to. */
public class SaveReqDataModel {

    @SerializedName("type")
    private String type;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;

    public void setType(String type) { this.type = type; }
    public void setFrom(String from) { this.from = from; }
    public void setTo(String to) { this.to = to; }
}
