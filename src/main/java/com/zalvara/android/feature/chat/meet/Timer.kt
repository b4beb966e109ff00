package com.zalvara.android.feature.chat.meet

/**
 * The running time of the current call in seconds, as the call screen last counted it; 0 before
 * a call connects. The call actions are tracked with it. The meet manager starts it when a call
 * connects, stops it when the call ends and resets it once the call is saved; its text is the
 * seconds counted, the call's duration as it is saved.
 */
object Timer {
    @Volatile
    var timerInSecs: Long = 0L

    @Volatile
    private var startedAtMillis: Long = 0L

    /** Starts counting from now, unless a count is running. */
    fun startTimer() {
        if (startedAtMillis == 0L) startedAtMillis = System.currentTimeMillis() - timerInSecs * 1000
    }

    /** Stops counting; timerInSecs keeps the seconds counted. */
    fun stopTimer() {
        if (startedAtMillis != 0L) timerInSecs = (System.currentTimeMillis() - startedAtMillis) / 1000
        startedAtMillis = 0L
    }

    fun reset() {
        startedAtMillis = 0L
        timerInSecs = 0L
    }

    override fun toString(): String {
        val secs = if (startedAtMillis != 0L) (System.currentTimeMillis() - startedAtMillis) / 1000 else timerInSecs
        return secs.toString()
    }
}
