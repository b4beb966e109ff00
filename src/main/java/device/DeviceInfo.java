package device;

import android.os.Build;

/** The device a login comes from, as the engine reports it to its server. */
public class DeviceInfo {

    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE
                + ", API " + Build.VERSION.SDK_INT + ")";
    }
}
