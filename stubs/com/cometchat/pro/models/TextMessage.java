// Stand-in for the CometChat Pro SDK's TextMessage (not served by any registry): a text sent to a
// user or group.
package com.cometchat.pro.models;

public class TextMessage extends BaseMessage {

    private String text;

    public TextMessage(String receiverUid, String text, String receiverType) {
        super(receiverUid, receiverType);
        this.text = text;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
