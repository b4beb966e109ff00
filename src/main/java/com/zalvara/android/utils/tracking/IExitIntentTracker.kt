/*
 * Logs ExitIntentEvents.SessionStart through DelayedRunner after the given delay.
 */
package com.zalvara.android.utils.tracking

import app.inject.profile.DelayedRunner

fun IExitIntentTracker.trackSessionStartWithDelay(delay:Long){
    DelayedRunner.postDelayed(delay) {
        trackEvent(ExitIntentEvents.SessionStart)
    }
}
