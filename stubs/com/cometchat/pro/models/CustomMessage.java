// Stand-in for the CometChat Pro SDK's CustomMessage (not served by any registry): a message of a
// custom type with JSON data.
package com.cometchat.pro.models;

import org.json.JSONObject;

public class CustomMessage extends BaseMessage {

    private final String customType;
    private final JSONObject customData;

    public CustomMessage(String receiverUid, String receiverType, String customType, JSONObject customData) {
        super(receiverUid, receiverType);
        this.customType = customType;
        this.customData = customData;
    }

    public String getCustomType() { return customType; }
    public JSONObject getCustomData() { return customData; }
}
