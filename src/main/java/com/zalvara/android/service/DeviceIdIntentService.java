package com.zalvara.android.service;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Starts the device-id work at app start: DeviceIdWorker stores the device id and hands it to
 * AppsFlyer. Unique work, so repeated starts while it is pending run it once.
 */
public final class DeviceIdIntentService {

    private static final String WORK_NAME = "DeviceIdWorker";

    private DeviceIdIntentService() {
    }

    public static void start(Context context) {
        WorkManager.getInstance(context.getApplicationContext()).enqueueUniqueWork(
                WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(DeviceIdWorker.class));
    }
}
