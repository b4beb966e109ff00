/*
 * Declares the update settings the rest of the feature reads and writes.
 */
package com.zalvara.android.feature.app_update.data.repo

interface IInAppUpdateRepository {
    var inAppUpdateIntervalDuration: Int
    var appUpdateAskedLastTime: Long
    var isInAppUpdateAvailable:Boolean
}
