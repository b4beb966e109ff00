// Stand-in for the CometChat Pro SDK's Call (not served by any registry): one audio or video call
// between the signed-in user and a receiver, a message of the call's type, with its session id and status.
package com.cometchat.pro.core;

import com.cometchat.pro.models.BaseMessage;

import java.util.UUID;

public class Call extends BaseMessage {

    private String sessionId;
    private String callStatus = "initiated";

    public Call(String receiverUid, String receiverType, String type) {
        super(receiverUid, receiverType);
        setType(type);
        this.sessionId = "v1." + UUID.randomUUID();
    }

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getCallStatus() { return callStatus; }
    public void setCallStatus(String callStatus) { this.callStatus = callStatus; }
}
