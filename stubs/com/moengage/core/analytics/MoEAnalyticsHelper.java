// Stand-in for MoEngage's MoEAnalyticsHelper (the MoEngage SDK is served by no registry here).
// It keeps the user's identity and attributes in memory and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile String uniqueId;

    private MoEAnalyticsHelper() {
    }

    public void setUserAttribute(Context context, String name, Object value) {
        attributes.put(name, value);
    }

    public void setUniqueId(Context context, String id) {
        uniqueId = id;
    }

    /** Drops the identity and attributes (a user logging out). */
    public void clear() {
        uniqueId = null;
        attributes.clear();
    }
}
