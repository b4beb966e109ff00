// Stand-in for MoEngage's MoEngage entry point (the MoEngage SDK is served by no registry here).
// It keeps the configuration the app initialises it with and talks to no server.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;

public class MoEngage {
    private static MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final NotificationConfig notificationConfig;

    private MoEngage(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.dataCenter = builder.dataCenter;
        this.notificationConfig = builder.notificationConfig;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
        SdkInstanceManager.INSTANCE.addInstance(
                new SdkInstance(new InstanceMeta(moEngage.appId), moEngage.dataCenter));
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private DataCenter dataCenter = DataCenter.DATA_CENTER_1;
        private NotificationConfig notificationConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder setDataCenter(DataCenter dataCenter) {
            this.dataCenter = dataCenter;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
