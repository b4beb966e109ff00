package com.zalvara.android.utils

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The time from [now] until [future] in its parts (DateUtil.UNIT: days, hours of the day, minutes,
 * seconds), as the countdown banners show them; all zero once [future] has passed.
 */
fun timeRemainingTo(now: Date, future: Date): Map<DateUtil.UNIT, Long> {
    val millis = (future.time - now.time).coerceAtLeast(0)
    return mapOf(
        DateUtil.UNIT.DAY to TimeUnit.MILLISECONDS.toDays(millis),
        DateUtil.UNIT.HOUR to TimeUnit.MILLISECONDS.toHours(millis) % 24,
        DateUtil.UNIT.MINUTE to TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
        DateUtil.UNIT.SECONDS to TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
    )
}
