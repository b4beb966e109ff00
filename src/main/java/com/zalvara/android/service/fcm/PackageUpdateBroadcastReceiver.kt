/*
 * Runs after the app itself is updated. On ACTION_MY_PACKAGE_REPLACED it logs a package_replaced
 * event, lets ActivityUtils react to the replacement, and invokes the injected
 * AuthCredLocalStorageSync as a function.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth.AuthCredLocalStorageSync
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di4.InjectorHolder
import javax.inject.Inject
import app.notification5.ActivityUtils

class PackageUpdateBroadcastReceiver : BroadcastReceiver() {

    private val  logTag = "PackageUpdateBroadcastR"
    @Inject lateinit var authCredLocalStorageSync: AuthCredLocalStorageSync

    override fun onReceive(context: Context?, intent: Intent?) {
        InjectorHolder.injector.inject(this)
        // The intent is nullable here, and a null intent or any other action does nothing beyond
        // injection.
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            FirebaseTracking.trackEvent("package_replaced")
            ActivityUtils.onPackageReplaced(context)
            authCredLocalStorageSync()
        }
    }

}
