// Stand-in for MoEngage Inbox's message (the MoEngage SDK is served by no registry here): a
// notification kept in the inbox: its payload, text, time received and whether it was clicked.
package com.moengage.inbox.core.model;

import org.json.JSONObject;

public class InboxMessage {
    private final JSONObject payload;
    private final TextContent textContent;
    private final String receivedTime;
    private boolean clicked;

    public InboxMessage(JSONObject payload, TextContent textContent, String receivedTime, boolean clicked) {
        this.payload = payload;
        this.textContent = textContent;
        this.receivedTime = receivedTime;
        this.clicked = clicked;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public TextContent getTextContent() {
        return textContent;
    }

    /** When it arrived, as yyyy-MM-dd'T'HH:mm:ss. */
    public String getReceivedTime() {
        return receivedTime;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public String toString() {
        return "InboxMessage(" + textContent.getTitle() + ", " + receivedTime + ", clicked=" + clicked + ")";
    }

    /** The notification's title and message. */
    public static class TextContent {
        private final String title;
        private final String message;

        public TextContent(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
