package com.zalvara.android.feature.chat.meet

/**
 * The running time of the current call in seconds, as the call screen last counted it; 0 before
 * a call connects. The call actions are tracked with it.
 */
object Timer {
    @Volatile
    var timerInSecs: Long = 0L
}
