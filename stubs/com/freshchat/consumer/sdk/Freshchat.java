// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves.
// It keeps the configuration, the user and the push token it is given; it opens no conversation
// screen and talks to no server.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {

    private static Freshchat instance;
    private static FreshchatImageLoader imageLoader;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushRegistrationToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    /** The conversation screen belongs to the SDK; the stand-in has none to show. */
    public static void showConversations(Context context) {
    }

    /** Unread messages in the member's conversations: the stand-in holds none, so always 0. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(0);
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }
}
