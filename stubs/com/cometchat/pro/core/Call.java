// Stand-in for the CometChat Pro SDK's Call (not served by any registry): one audio or video call
// between the signed-in user and a receiver, with its session id and status.
package com.cometchat.pro.core;

import java.util.UUID;

public class Call {

    private final String receiverUid;
    private final String receiverType;
    private final String type;
    private String sessionId;
    private String callStatus = "initiated";
    private org.json.JSONObject metadata;
    private com.cometchat.pro.models.User sender;

    public Call(String receiverUid, String receiverType, String type) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
        this.type = type;
        this.sessionId = "v1." + UUID.randomUUID();
    }

    public String getReceiverUid() { return receiverUid; }
    public String getReceiverType() { return receiverType; }
    public String getType() { return type; }
    public String getSessionId() { return sessionId; }
    public String getCallStatus() { return callStatus; }
    public void setCallStatus(String callStatus) { this.callStatus = callStatus; }
    public com.cometchat.pro.models.User getSender() { return sender; }
    public void setSender(com.cometchat.pro.models.User sender) { this.sender = sender; }
    public org.json.JSONObject getMetadata() { return metadata; }
    public void setMetadata(org.json.JSONObject metadata) { this.metadata = metadata; }
}
