// Stand-in for the CometChat Pro SDK's BaseMessage (not served by any registry): a message's
// server id, type, sender, receiver, metadata and tags, and the times (in seconds) it was sent, delivered
// and read; 0 means that step has not happened.
package com.cometchat.pro.models;

import java.util.List;

import org.json.JSONObject;

public class BaseMessage {

    private int id;
    private String type;
    private User sender;
    private String receiverUid;
    private String receiverType;
    private JSONObject metadata;
    private List<String> tags;
    private long sentAt;
    private long deliveredAt;
    private long readAt;

    protected BaseMessage(String receiverUid, String receiverType) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public User getSender() { return sender; }
    public void setSender(User sender) { this.sender = sender; }
    public String getReceiverUid() { return receiverUid; }
    public String getReceiverType() { return receiverType; }
    public JSONObject getMetadata() { return metadata; }
    public void setMetadata(JSONObject metadata) { this.metadata = metadata; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public long getSentAt() { return sentAt; }
    public void setSentAt(long sentAt) { this.sentAt = sentAt; }
    public long getDeliveredAt() { return deliveredAt; }
    public void setDeliveredAt(long deliveredAt) { this.deliveredAt = deliveredAt; }
    public long getReadAt() { return readAt; }
    public void setReadAt(long readAt) { this.readAt = readAt; }
}
