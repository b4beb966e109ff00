/*
 * Carries the text written under "personalized_message". Under Gson's default settings, a null
 * text is left out of the JSON rather than sent as null.
 */
package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;

/** The personal message sent with a request. */
public class Message {

    @SerializedName("personalized_message")
    private String personalizedMessage;

    public String getPersonalizedMessage() { return personalizedMessage; }
    public void setPersonalizedMessage(String personalizedMessage) { this.personalizedMessage = personalizedMessage; }
}
