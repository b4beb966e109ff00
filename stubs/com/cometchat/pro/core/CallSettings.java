// Stand-in for the CometChat Pro SDK's CallSettings (not served by any registry): the settings a
// call session starts with, made by CallSettingsBuilder. A plain holder of the values set.
package com.cometchat.pro.core;

import android.content.Context;
import android.view.ViewGroup;

import com.cometchat.pro.models.MainVideoContainerSetting;

/**
 * A value holder that CallSettingsBuilder fills: the builder's fields start at the defaults shown,
 * build() copies every one into a new CallSettings, and afterwards only the session id and video
 * container can be read back, while toString shows the session id, mute flags, mode, layout and
 * avatar mode.
 */
public class CallSettings {

    private final Context context;
    private final ViewGroup videoContainer;
    private String sessionId;
    private boolean audioMuted;
    private boolean videoMuted;
    private String mode = "DEFAULT";
    private boolean defaultLayout = true;
    private String avatarMode = "circle";
    private MainVideoContainerSetting mainVideoContainerSetting;
    private boolean videoTileDrag = true;
    private boolean videoTileClick = true;

    private CallSettings(CallSettingsBuilder builder) {
        this.context = builder.context;
        this.videoContainer = builder.videoContainer;
        this.sessionId = builder.sessionId;
        this.audioMuted = builder.audioMuted;
        this.videoMuted = builder.videoMuted;
        this.mode = builder.mode;
        this.defaultLayout = builder.defaultLayout;
        this.avatarMode = builder.avatarMode;
        this.mainVideoContainerSetting = builder.mainVideoContainerSetting;
        this.videoTileDrag = builder.videoTileDrag;
        this.videoTileClick = builder.videoTileClick;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public String toString() {
        return "CallSettings{sessionId=" + sessionId + ", audioMuted=" + audioMuted + ", videoMuted=" + videoMuted
                + ", mode=" + mode + ", defaultLayout=" + defaultLayout + ", avatarMode=" + avatarMode + "}";
    }

    public static class CallSettingsBuilder {
        private final Context context;
        private final ViewGroup videoContainer;
        private String sessionId;
        private boolean audioMuted;
        private boolean videoMuted;
        private String mode = "DEFAULT";
        private boolean defaultLayout = true;
        private String avatarMode = "circle";
        private MainVideoContainerSetting mainVideoContainerSetting;
        private boolean videoTileDrag = true;
        private boolean videoTileClick = true;

        public CallSettingsBuilder(Context context, ViewGroup videoContainer) {
            this.context = context;
            this.videoContainer = videoContainer;
        }

        public CallSettingsBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public CallSettingsBuilder startWithAudioMuted(boolean muted) {
            this.audioMuted = muted;
            return this;
        }

        public CallSettingsBuilder startWithVideoMuted(boolean muted) {
            this.videoMuted = muted;
            return this;
        }

        public CallSettingsBuilder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public CallSettingsBuilder enableDefaultLayout(boolean enabled) {
            this.defaultLayout = enabled;
            return this;
        }

        public CallSettingsBuilder setAvatarMode(String avatarMode) {
            this.avatarMode = avatarMode;
            return this;
        }

        public CallSettingsBuilder setMainVideoContainerSetting(MainVideoContainerSetting setting) {
            this.mainVideoContainerSetting = setting;
            return this;
        }

        public CallSettingsBuilder enableVideoTileDrag(boolean enabled) {
            this.videoTileDrag = enabled;
            return this;
        }

        public CallSettingsBuilder enableVideoTileClick(boolean enabled) {
            this.videoTileClick = enabled;
            return this;
        }

        public CallSettings build() {
            return new CallSettings(this);
        }
    }
}
