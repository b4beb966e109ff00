package com.zalvara.android.feature.app_update.entity

import java.util.concurrent.TimeUnit

/**
 * True when the update prompt may be shown again: at least intervalInDays whole days have passed (times in seconds, as IDateProvider gives them)
 * since it was last asked (a prompt never asked, time 0, is always eligible).
 */
fun inAppUpdateEligibilityChecker(askedLastTime: Long, currentTime: Long, intervalInDays: Int): Boolean =
    currentTime - askedLastTime >= TimeUnit.DAYS.toSeconds(intervalInDays.toLong())
