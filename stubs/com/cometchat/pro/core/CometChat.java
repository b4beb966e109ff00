// Stand-in for the CometChat Pro SDK (com.cometchat:pro-android-chat-sdk), which no registry here
// serves. A plain stand-in for the chat/calls service: there is no server; it keeps whether the
// app asked to be connected and which listeners are registered under which id.
package com.cometchat.pro.core;

import java.util.Map;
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

    public static void removeCallListener(String listenerId) {
        callListeners.remove(listenerId);
    }

    public static void removeConnectionListener(String listenerId) {
        connectionListeners.remove(listenerId);
    }
}
