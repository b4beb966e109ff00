package com.zalvara.android.data.models.relationship;

import javax.inject.Inject;

/**
 * The device clock, in seconds since the epoch.
 */
public class DateProvider implements IDateProvider {

    @Inject
    public DateProvider() {
    }

    @Override
    public long getCurrentTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }
}
