/*
 * Same shape as the Message in SaveRequestReqModel, but a separate type, so an instance of one
 * can't be passed where the other is expected.
 */
package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;

/** The personal message sent with the action. */
public class Message {

    @SerializedName("personalized_message")
    private String personalizedMessage;

    public String getPersonalizedMessage() { return personalizedMessage; }
    public void setPersonalizedMessage(String personalizedMessage) { this.personalizedMessage = personalizedMessage; }
}
