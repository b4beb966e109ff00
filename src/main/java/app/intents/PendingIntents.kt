/*
 * Wraps PendingIntent.getActivity and getBroadcast so that, on Android 12 (API S) and above,
 * FLAG_IMMUTABLE is ORed into the caller's flag, while older versions get the flag unchanged.
 */
package app.intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object PendingIntents {

  @JvmStatic
  fun getActivityIntent(context: Context?, id: Int, intent: Intent, flag: Int): PendingIntent {
    // From API S a PendingIntent must state its mutability, so this branch always adds
    // FLAG_IMMUTABLE on top of whatever the caller passed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or flag);
    } else {
      PendingIntent.getActivity(context, id, intent, flag);
    }
  }

  @JvmStatic
  fun getBroadcastIntent(context: Context?, id: Int, intent: Intent, flag: Int): PendingIntent {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE or flag)
    } else {
      PendingIntent.getBroadcast(context, id, intent, flag);
    }
  }

}
