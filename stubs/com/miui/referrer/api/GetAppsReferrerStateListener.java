// Stand-in for the listener of Xiaomi's GetApps install-referrer library (not served), which the
// AppsFlyer SDK names as an optional dependency. Android's verifier lets a class that names a missing
// type load; the JVM's does not, so the interface alone is here. Its client class is absent, as on a
// device without that library, and the SDK's Class.forName check skips the Xiaomi referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
