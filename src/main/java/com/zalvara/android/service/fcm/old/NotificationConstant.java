package com.zalvara.android.service.fcm.old;

/**
 * The kinds of grouped interaction notifications. A notification's "notification_id" extra is the
 * ordinal of its kind, which the home screen reads to clear that kind's stored counters.
 */
public final class NotificationConstant {

    private NotificationConstant() {
    }

    public enum notifyType {
        INTEREST,
        ACCEPTS,
        REMIND
    }
}
