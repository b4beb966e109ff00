/*
 * Passes each update setting straight through to the injected local storage, with no cache. Every
 * read therefore returns the latest stored value, and every write goes straight to storage.
 */
package com.zalvara.android.feature.app_update.data.repo

import com.zalvara.android.feature.app_update.data.IInAppUpdateLocalStorage

/**
 * Holds no state of its own, so a different storage implementation changes where values live
 * without changing callers.
 */
class InAppUpdateRepository(private val inAppUpdateLocalStorage: IInAppUpdateLocalStorage) :
    IInAppUpdateRepository {
    override var inAppUpdateIntervalDuration: Int
        get() = inAppUpdateLocalStorage.inAppUpdateIntervalDuration
        set(durationInDay) {
            // The value is stored as given and is not checked for range.
            inAppUpdateLocalStorage.inAppUpdateIntervalDuration = durationInDay
        }

    override var appUpdateAskedLastTime: Long
        get() = inAppUpdateLocalStorage.appUpdateAskedLastTime
        set(timestamp) {
            inAppUpdateLocalStorage.appUpdateAskedLastTime = timestamp
        }

    override var isInAppUpdateAvailable: Boolean
        get() = inAppUpdateLocalStorage.isInAppUpdateAvailable
        set(value) {
            inAppUpdateLocalStorage.isInAppUpdateAvailable = value
        }
}
