/*
 * Background WorkManager job that gets an identifier from Utils.getUUID and stores it in the
 * preference helper's gaid field. It then passes the stored value to the AppsFlyer SDK as Android
 * ID data and copies it into AppConstants.DEVICE_ID. The job reports success on every run.
 */
package com.zalvara.android.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants

class DeviceIdWorker(context : Context, workerParams : WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        AppPreferenceHelper.getInstance(MyApplication.getAppContext()).gaid =  Utils.getUUID(MyApplication.getAppContext())

        // The value is read back from preferences instead of reusing the computed one, so the SDK
        // and DEVICE_ID both receive whatever the preference helper returns for gaid.
        AppsFlyerLib.getInstance().setAndroidIdData(AppPreferenceHelper.getInstance(MyApplication.getAppContext()).gaid)
        AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(applicationContext).gaid
        "value ${AppPreferenceHelper.getInstance(MyApplication.getAppContext()).gaid}"
        return Result.success()
    }
}
