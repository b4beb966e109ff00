// Stand-in for the CometChat Pro SDK's CometChatHelper (not served by any registry): a message as a
// push carries it, in JSON, made back into a message: category "call" gives a Call (its type, "audio" or
// "video", and its session id), any other a CustomMessage of its type and data; each with its sender's
// uid and its receiver.
package com.cometchat.pro.helpers;

import com.cometchat.pro.core.Call;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.CustomMessage;
import com.cometchat.pro.models.User;

import org.json.JSONException;
import org.json.JSONObject;

public class CometChatHelper {

    private CometChatHelper() {
    }

    public static BaseMessage processMessage(JSONObject json) throws JSONException {
        String receiver = json.getString("receiver");
        String receiverType = json.optString("receiverType", "user");
        String type = json.getString("type");
        BaseMessage message;
        if ("call".equals(json.optString("category"))) {
            Call call = new Call(receiver, receiverType, type);
            call.setSessionId(json.getString("sessionId"));
            message = call;
        } else {
            message = new CustomMessage(receiver, receiverType, type, json.optJSONObject("data"));
        }
        message.setId(json.optInt("id"));
        message.setSender(new User(json.getString("sender"), null));
        message.setSentAt(json.optLong("sentAt"));
        return message;
    }
}
