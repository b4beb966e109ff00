// Stand-in for the CometChat Pro SDK's TypingIndicator (not served by any registry): that the
// sender started or stopped typing to a receiver.
package com.cometchat.pro.models;

public class TypingIndicator {

    private final String receiverId;
    private final String receiverType;
    private User sender;

    public TypingIndicator(String receiverId, String receiverType) {
        this.receiverId = receiverId;
        this.receiverType = receiverType;
    }

    public String getReceiverId() { return receiverId; }
    public String getReceiverType() { return receiverType; }
    public User getSender() { return sender; }
    public void setSender(User sender) { this.sender = sender; }
}
