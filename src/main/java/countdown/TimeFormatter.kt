/*
 * Turns a millisecond duration into a label such as 05m : 07s, using whole seconds and minutes,
 * each taken modulo 60.
 */
package countdown

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TimeFormatter {

    fun formatTime(millisecondsUntilFinish: Long): String {
            return try {
                val seconds: Long = extractSeconds(millisecondsUntilFinish)
                val minutes: Long = extractMinutes(millisecondsUntilFinish)

                // Format seconds with leading zeros if less than 10
                val formattedSeconds = seconds.toString().padStart(2, '0')
                val formattedMinutes = minutes.toString().padStart(2, '0')


                "$formattedMinutes"+"m : "+"$formattedSeconds"+"s"
            } catch (e: Exception) {
                // Any failure is reported to Crashlytics and yields an empty label.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""

            }
    }

    fun extractMinutes(millisecondsUntilFinish: Long): Long {
        // Hours are dropped: 3,725,000 ms is 3,725 s and 62 min, so this returns 2 and the label
        // reads 02m : 05s.
        return ((millisecondsUntilFinish / 1000) / 60) % 60
    }

    fun extractSeconds(millisecondsUntilFinish: Long): Long {
        return (millisecondsUntilFinish / 1000) % 60
    }
}
