package com.zalvara.android.data.models.relationship;

/**
 * The clock the relationship and banner rules read: the current time in seconds since the epoch.
 * Kotlin callers read it as currentTimestamp or getCurrentTimestamp().
 */
public interface IDateProvider {
    long getCurrentTimestamp();
}
