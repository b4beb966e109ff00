package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a customer-satisfaction stop page request: its status and which page to show
 * (an NPS url, a web url, or the native screen of a type such as "free").
 */
public class RequestCsatStopPageModel implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("NPS_url")
        private String NPS_url;
        @SerializedName("web_url")
        private String web_url;
        @SerializedName("type")
        private String type;

        public String getNPS_url() {
            return NPS_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getType() {
            return type;
        }
    }
}
