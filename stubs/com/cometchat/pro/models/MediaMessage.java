// Stand-in for the CometChat Pro SDK's MediaMessage (not served by any registry): a message that
// carries a file of the given type.
package com.cometchat.pro.models;

public class MediaMessage extends BaseMessage {

    public MediaMessage(String receiverUid, String type, String receiverType) {
        super(receiverUid, receiverType);
        setType(type);
    }
}
