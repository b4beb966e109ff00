// Stand-in for the CometChat Pro SDK's MessageReceipt (not served by any registry): that a message
// was delivered to or read by its receiver, and when (seconds).
package com.cometchat.pro.models;

public class MessageReceipt {

    public static final String RECEIPT_TYPE_DELIVERED = "delivered";
    public static final String RECEIPT_TYPE_READ = "read";

    private int messageId;
    private User sender;
    private String receiptType;
    private long deliveredAt;
    private long readAt;

    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public User getSender() { return sender; }
    public void setSender(User sender) { this.sender = sender; }
    public String getReceiptType() { return receiptType; }
    public void setReceiptType(String receiptType) { this.receiptType = receiptType; }
    public long getDeliveredAt() { return deliveredAt; }
    public void setDeliveredAt(long deliveredAt) { this.deliveredAt = deliveredAt; }
    public long getReadAt() { return readAt; }
    public void setReadAt(long readAt) { this.readAt = readAt; }
}
