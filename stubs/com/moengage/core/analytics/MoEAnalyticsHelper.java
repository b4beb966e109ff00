// Stand-in for MoEngage's MoEAnalyticsHelper (the MoEngage SDK is served by no registry here).
// It keeps the user's identity, attributes and tracked events in memory and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile String uniqueId;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private MoEAnalyticsHelper() {
    }

    public void setUserAttribute(Context context, String name, Object value) {
        attributes.put(name, value);
    }

    public void setUniqueId(Context context, String id) {
        uniqueId = id;
    }

    /** Records an event of the app (its attributes are not kept). */
    public void trackEvent(Context context, String eventName, Properties properties) {
        events.add(eventName);
    }

    /** Records an event of the SDK instance [appId] (its attributes are not kept). */
    public void trackEvent(Context context, String eventName, Properties properties, String appId) {
        events.add(eventName);
    }

    /** The names of the events tracked so far, oldest first. */
    public List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    /** Drops the identity and attributes (a user logging out). */
    public void clear() {
        uniqueId = null;
        attributes.clear();
    }
}
