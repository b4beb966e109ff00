// Stand-in for the UXCam session-recording SDK (not served by any registry): the calls the splash
// screen makes. Nothing is recorded; the stand-in keeps what it was told so that it can be read back.
package com.uxcam;

import java.util.ArrayList;
import java.util.List;

public final class UXCam {
    private static String appKey;
    private static String userIdentity;
    private static final List<String> events = new ArrayList<>();

    private UXCam() {
    }

    public static void startWithKey(String key) {
        appKey = key;
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static void logEvent(String event) {
        if (appKey != null) events.add(event);
    }
}
