// Stand-in for the CometChat Pro SDK (com.cometchat:pro-android-chat-sdk), which no registry here
// serves. Sign-in and sent messages go to the chat service of the backend stand-in (its
// ChatServiceArea, at the base URL the app.backend.url setting names), and the messages stored there
// for the signed-in user come to the message listeners; besides, it keeps whether the
// app asked to be connected, which listeners are registered under which id, the signed-in user id
// and the one active call. No call ever reaches another device.
package com.cometchat.pro.core;

import android.content.Context;

import com.cometchat.pro.constants.CometChatConstants;
import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.AudioMode;
import com.cometchat.pro.models.CustomMessage;
import com.cometchat.pro.models.MediaMessage;
import com.cometchat.pro.models.MessageReceipt;
import com.cometchat.pro.models.TextMessage;
import com.cometchat.pro.models.TransientMessage;
import com.cometchat.pro.models.TypingIndicator;
import com.cometchat.pro.models.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CometChat {

    private static volatile boolean connected;
    private static final Map<String, Object> callListeners = new ConcurrentHashMap<>();
    private static final Map<String, Object> connectionListeners = new ConcurrentHashMap<>();

    public static void connect() {
        connected = true;
    }

    public static void disconnect() {
        connected = false;
    }

    /** "connected" after connect(), "disconnected" before it and after disconnect(). */
    public static String getConnectionStatus() {
        return connected ? "connected" : "disconnected";
    }

    public static void removeCallListener(String listenerId) {
        callListeners.remove(listenerId);
    }

    public static void removeConnectionListener(String listenerId) {
        connectionListeners.remove(listenerId);
    }

    private static volatile String appId;
    private static volatile String loggedInUid;
    private static volatile String authToken;

    /**
     * POSTs the JSON body to the chat service's path under the app (on the calling thread) and
     * returns the answer's "data", or throws the service's error.
     */
    private static JSONObject post(String path, JSONObject body) throws CometChatException {
        String base = System.getProperty("app.backend.url");
        if (base == null || base.isEmpty()) throw new CometChatException("ERR_NO_SERVICE", "no chat service");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/chat-service/" + appId + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code >= 400) throw new CometChatException("ERR_" + code, text);
            return new JSONObject(text).getJSONObject("data");
        } catch (IOException | JSONException e) {
            throw new CometChatException("ERR_NETWORK", e.toString());
        }
    }
    private static volatile Call activeCall;

    /** The result of an SDK request, delivered once. */
    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }

    public static void init(Context context, String appId, String region, CallbackListener<String> listener) {
        CometChat.appId = appId;
        listener.onSuccess("initialized " + appId + " (" + region + ")");
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static void login(String uid, String authToken, CallbackListener<String> listener) {
        if (appId == null) {
            listener.onError(new CometChatException("ERR_NOT_INITIALIZED", "init was not called"));
        } else if (uid == null || uid.isEmpty() || authToken == null || authToken.isEmpty()) {
            listener.onError(new CometChatException("ERR_INVALID_CREDENTIALS", "user id and auth token are required"));
        } else {
            int last;
            try {
                last = post("/login", new JSONObject().put("uid", uid).put("authToken", authToken)).getInt("last");
            } catch (CometChatException | JSONException e) {
                listener.onError(e instanceof CometChatException ? (CometChatException) e : new CometChatException("ERR_JSON", e.toString()));
                return;
            }
            CometChat.authToken = authToken;
            loggedInUid = uid;
            receive(uid, authToken, last);
            listener.onSuccess(uid);
        }
    }

    public static String getLoggedInUid() {
        return loggedInUid;
    }

    public static void logout(CallbackListener<String> listener) {
        loggedInUid = null;
        authToken = null;
        activeCall = null;
        connected = false;
        listener.onSuccess("logged out");
    }

    public static Call getActiveCall() {
        return activeCall;
    }

    public static void initiateCall(Call call, CallbackListener<Call> listener) {
        if (loggedInUid == null) {
            listener.onError(new CometChatException("ERR_NOT_LOGGED_IN", "no user is logged in"));
        } else if (activeCall != null) {
            listener.onError(new CometChatException("ERR_CALL_IN_PROGRESS", "a call is already active"));
        } else {
            call.setSender(new User(loggedInUid, loggedInUid));
            activeCall = call;
            listener.onSuccess(call);
        }
    }

    public static void acceptCall(String sessionId, CallbackListener<Call> listener) {
        Call call = activeCall;
        if (call == null || !call.getSessionId().equals(sessionId)) {
            listener.onError(new CometChatException("ERR_CALL_NOT_FOUND", "no call " + sessionId));
        } else {
            call.setCallStatus("ongoing");
            listener.onSuccess(call);
        }
    }

    public static void rejectCall(String sessionId, String status, CallbackListener<Call> listener) {
        Call call = activeCall;
        if (call == null || !call.getSessionId().equals(sessionId)) {
            listener.onError(new CometChatException("ERR_CALL_NOT_FOUND", "no call " + sessionId));
        } else {
            call.setCallStatus(status);
            activeCall = null;
            listener.onSuccess(call);
        }
    }

    public static void endCall(String sessionId, CallbackListener<Call> listener) {
        rejectCall(sessionId, "ended", listener);
    }

    private static final Map<String, MessageListener> messageListeners = new ConcurrentHashMap<>();
    private static final Set<String> typingTo = ConcurrentHashMap.newKeySet();

    /** What arrives for the signed-in user: messages, receipts and typing; every callback is optional. */
    public abstract static class MessageListener {
        public void onTextMessageReceived(TextMessage textMessage) {}
        public void onMediaMessageReceived(MediaMessage mediaMessage) {}
        public void onCustomMessageReceived(CustomMessage customMessage) {}
        public void onMessagesDelivered(MessageReceipt messageReceipt) {}
        public void onMessagesRead(MessageReceipt messageReceipt) {}
        public void onTypingStarted(TypingIndicator typingIndicator) {}
        public void onTypingEnded(TypingIndicator typingIndicator) {}
        public void onTransientMessageReceived(TransientMessage transientMessage) {}
    }

    public static void addMessageListener(String listenerId, MessageListener listener) {
        messageListeners.put(listenerId, listener);
    }

    public static void removeMessageListener(String listenerId) {
        messageListeners.remove(listenerId);
    }

    /**
     * Posts the message to the chat service (which stores it for the receiver); it takes the id and
     * send time the service gives and the signed-in user as sender.
     */
    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> listener) {
        String uid = loggedInUid;
        if (uid == null) {
            listener.onError(new CometChatException("ERR_NOT_LOGGED_IN", "no user is logged in"));
            return;
        }
        JSONObject sent;
        try {
            sent = post("/messages", new JSONObject().put("uid", uid).put("authToken", authToken)
                    .put("receiver", message.getReceiverUid()).put("text", message.getText()));
            message.setId(sent.getInt("id"));
            message.setSentAt(sent.getLong("sentAt"));
        } catch (CometChatException e) {
            listener.onError(e);
            return;
        } catch (JSONException e) {
            listener.onError(new CometChatException("ERR_JSON", e.toString()));
            return;
        }
        message.setSender(new User(uid, uid));
        listener.onSuccess(message);
    }

    /**
     * While uid stays signed in, asks the chat service every 300 ms for the messages stored for uid
     * after number `after` and hands each to the message listeners (sender and metadata's msg_id and
     * display_name as the service gives them); stops when the service can't be reached.
     */
    private static void receive(String uid, String token, int after) {
        Thread t = new Thread(() -> {
            int last = after;
            while (uid.equals(loggedInUid) && token.equals(authToken)) {
                try {
                    Thread.sleep(300);
                    JSONObject data = post("/messages/received", new JSONObject().put("uid", uid).put("authToken", token).put("after", last));
                    JSONArray received = data.getJSONArray("messages");
                    for (int i = 0; i < received.length(); i++) {
                        JSONObject m = received.getJSONObject(i);
                        TextMessage message = new TextMessage(uid, m.getString("text"), CometChatConstants.RECEIVER_TYPE_USER);
                        message.setId(m.getInt("id"));
                        message.setSender(new User(m.getString("sender"), m.getString("sender")));
                        message.setSentAt(m.getLong("sentAt"));
                        message.setMetadata(new JSONObject().put("msg_id", m.getString("msg_id")).put("display_name", m.getString("senderName")));
                        for (MessageListener listener : messageListeners.values()) listener.onTextMessageReceived(message);
                    }
                    last = data.getInt("last");
                } catch (CometChatException | JSONException | InterruptedException e) {
                    return;
                }
            }
        }, "chat-service-receive");
        t.setDaemon(true);
        t.start();
    }

    public static void markAsDelivered(int messageId, String receiverId, String receiverType, String senderId,
                                       CallbackListener<Void> listener) {
        markAs(messageId, receiverId, listener);
    }

    public static void markAsRead(int messageId, String receiverId, String receiverType, String senderId,
                                  CallbackListener<Void> listener) {
        markAs(messageId, receiverId, listener);
    }

    private static void markAs(int messageId, String receiverId, CallbackListener<Void> listener) {
        if (loggedInUid == null) {
            listener.onError(new CometChatException("ERR_NOT_LOGGED_IN", "no user is logged in"));
        } else if (messageId <= 0 || receiverId == null || receiverId.isEmpty()) {
            listener.onError(new CometChatException("ERR_INVALID_RECEIPT", "message " + messageId + " of " + receiverId));
        } else {
            listener.onSuccess(null);
        }
    }

    /** Keeps whom the signed-in user is typing to; there is no one to tell. */
    public static void startTyping(TypingIndicator typingIndicator) {
        if (loggedInUid != null) typingTo.add(typingIndicator.getReceiverId());
    }

    public static void endTyping(TypingIndicator typingIndicator) {
        typingTo.remove(typingIndicator.getReceiverId());
    }

    private static final Map<String, CallListener> callListenersById = new ConcurrentHashMap<>();

    /** Calls to and from the signed-in user; every callback is optional. */
    public abstract static class CallListener {
        public void onIncomingCallReceived(Call call) {}
        public void onOutgoingCallAccepted(Call call) {}
        public void onOutgoingCallRejected(Call call) {}
        public void onIncomingCallCancelled(Call call) {}
        public void onCallEndedMessageReceived(Call call) {}
    }

    public static void addCallListener(String listenerId, CallListener listener) {
        callListeners.put(listenerId, listener);
        callListenersById.put(listenerId, listener);
    }

    /** What happens in the call session in progress; every callback is optional. */
    public abstract static class OngoingCallListener {
        public void onUserJoined(User user) {}
        public void onUserLeft(User user) {}
        public void onUserListUpdated(java.util.List<User> userList) {}
        public void onCallEnded(Call call) {}
        public void onCallEndButtonPressed() {}
        public void onError(CometChatException e) {}
        public void onRecordingStarted(User user) {}
        public void onRecordingStopped(User user) {}
        public void onUserMuted(User muted, User mutedBy) {}
        public void onCallSwitchedToVideo(String sessionId, User initiator, User acceptedBy) {}
        public void onAudioModesUpdated(java.util.List<AudioMode> audioModes) {}
    }

    private static volatile OngoingCallListener ongoingCallListener;

    /**
     * Joins the session of the settings: the signed-in user is its only participant here (no
     * other device joins), so the listener hears that user join.
     */
    public static void startCall(CallSettings callSettings, OngoingCallListener listener) {
        String uid = loggedInUid;
        if (uid == null) {
            listener.onError(new CometChatException("ERR_NOT_LOGGED_IN", "no user is logged in"));
            return;
        }
        ongoingCallListener = listener;
        listener.onUserJoined(new User(uid, uid));
    }

    /** Leaves the session in progress; its listener hears the call end. */
    public static void endSession() {
        OngoingCallListener listener = ongoingCallListener;
        ongoingCallListener = null;
        Call call = activeCall;
        activeCall = null;
        if (listener != null && call != null) listener.onCallEnded(call);
    }

    /** Sends data that is neither stored nor receipted; with no server, no one receives it. */
    public static void sendTransientMessage(TransientMessage transientMessage) {
        String uid = loggedInUid;
        if (uid != null) transientMessage.setSender(new User(uid, uid));
    }
}
