/*
 * A plain mutable holder with a no-argument constructor and one getter and setter per field, so
 * every String starts as null and every flag as false until a setter fills it. No setter checks or
 * links fields: a packet can, for instance, carry delivered without sent. Only isChatCode derives
 * a value, and it reads chatCode alone.
 */
package com.zalvara.android.feature.chat.chat.db.models;

/**
 * One chat packet as the chat connection passes it on: who sent it to whom, its packet id and
 * text, the server time stamp (milliseconds as text), and its state flags (incoming, sent,
 * delivered, read). A typing update has hasTypingStatus set and isTyping telling start or stop.
 */
public class MessagesData {
    /**
     * Kept apart from senderId and receiverId; no setter copies one pair into the other, so each
     * pair has to be filled on its own.
     */
    private String from;
    private String to;
    private String packetID;
    private String senderId;
    private String receiverId;
    private String msg;
    private String name;
    /**
     * Held as text, so ordering needs parsing first: compared as strings, "999" sorts after "1000"
     * because only equal-length values compare in numeric order.
     */
    private String serverTs;
    private String clientTs;
    private String token;
    /**
     * isChatCode is false for null and for "" and true for any other text, even a single blank.
     */
    private String chatCode;
    private boolean incoming;
    private boolean sent;
    private boolean delivered;
    private boolean read;
    /**
     * Has its own setter and is independent of chatCode; isChatCode never reads it.
     */
    private boolean chatCodeWithBody;
    /**
     * Both typing flags default to false, so without hasTypingStatus a stop cannot be told from a
     * packet that carries no typing state at all.
     */
    private boolean typing;
    private boolean hasTypingStatus;

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public String getPacketID() { return packetID; }
    public void setPacketID(String packetID) { this.packetID = packetID; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String senderId) { this.senderId = senderId; }
    public String getReceiverId() { return receiverId; }
    public void setReceiverId(String receiverId) { this.receiverId = receiverId; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getServerTs() { return serverTs; }
    public void setServerTs(String serverTs) { this.serverTs = serverTs; }
    public String getClientTs() { return clientTs; }
    public void setClientTs(String clientTs) { this.clientTs = clientTs; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getChatCode() { return chatCode; }
    public void setChatCode(String chatCode) { this.chatCode = chatCode; }
    public boolean isIncoming() { return incoming; }
    public void setIncoming(boolean incoming) { this.incoming = incoming; }
    public boolean isSent() { return sent; }
    public void setSent(boolean sent) { this.sent = sent; }
    public boolean isDelivered() { return delivered; }
    public void setDelivered(boolean delivered) { this.delivered = delivered; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public boolean isChatCodeWithBody() { return chatCodeWithBody; }
    /** A packet that carries the chat service's code for the pair. */
    public boolean isChatCode() { return chatCode != null && !chatCode.isEmpty(); }
    public void setChatCodeWithBody(boolean chatCodeWithBody) { this.chatCodeWithBody = chatCodeWithBody; }
    public boolean isTyping() { return typing; }
    public void setTyping(boolean typing) { this.typing = typing; }
    /**
     * Returns the same field as isHasTypingStatus, so callers may use either the get or the is
     * form.
     */
    public boolean getHasTypingStatus() { return hasTypingStatus; }
    public boolean isHasTypingStatus() { return hasTypingStatus; }
    public void setHasTypingStatus(boolean hasTypingStatus) { this.hasTypingStatus = hasTypingStatus; }
}
