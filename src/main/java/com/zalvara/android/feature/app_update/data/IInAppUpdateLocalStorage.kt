/*
 * Declares the stored in-app update settings: interval, last prompt time and availability flag.
 */
package com.zalvara.android.feature.app_update.data

interface IInAppUpdateLocalStorage {
    var inAppUpdateIntervalDuration: Int
    var appUpdateAskedLastTime: Long
    var isInAppUpdateAvailable: Boolean
}
