/*
 * Chooses a CallStateObserver by platform level. API 28 and above get ModernCallStateListener and
 * anything older gets LegacyCallStateListener, both built from the same Context.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public class CallStateListenerFactory {
    @SuppressLint("NewApi")
    public static CallStateObserver createCallStateListener(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new ModernCallStateListener(context);
        } else {
            return new LegacyCallStateListener(context);
        }
    }
}
