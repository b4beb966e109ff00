/*
 * Assembles analytics data points as JSON: an action under EVENT_ACTION, attribute objects stored
 * as JSON text, and a global and a local time under EVENT_G_TIME and EVENT_L_TIME. withEventAction
 * either stamps an action onto an object that already has both times, or wraps that object in a
 * new point through buildDataPoint and buildEventJson. buildEventJson does the assembly, and it
 * logs and returns null when a put throws.
 */
package app.analytics.events;

import timing.TimeHelper;

import logging.Logger2;

import java.util.Calendar;

import org.json.JSONObject;

public final class EventJsonUtils {
    // Maps Calendar's zero-based month to its calendar number.
    public static int[] monthNumbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * When both time keys are present, the caller's own object is changed and returned. Otherwise
     * the object becomes the EVENT_ATTRS text of a fresh point stamped with the current time, and
     * that result is null if buildEventJson fails.
     */
    public static JSONObject withEventAction(String action, JSONObject buildDataPoint) {
        if (buildDataPoint.has("EVENT_G_TIME") && buildDataPoint.has("EVENT_L_TIME")) {
            try {
                buildDataPoint.put("EVENT_ACTION", action);
                return buildDataPoint;
            } catch (Exception e) {
                Logger2.log(1, e, () -> getDataPointErrorMessage());
                return buildDataPoint;
            }
        }
        return buildDataPoint(action, buildDataPoint, Long.toString(TimeHelper.currentTimeMillis()), currentTimestamp());
    }

    public static JSONObject buildDataPoint(String action, JSONObject attributes, String globalTime, String localTime) {
        return buildEventJson(action, attributes, null, globalTime, localTime);
    }

    public static JSONObject buildEventJson(String action, JSONObject attributes, JSONObject customAttributes, String globalTime, String localTime) {
        JSONObject dataPoint = new JSONObject();
        try {
            dataPoint.put("EVENT_ACTION", action);
            if (attributes != null) {
                dataPoint.put("EVENT_ATTRS", attributes.toString());
            }
            // Custom attributes are left out when null or empty, while EVENT_ATTRS is written even
            // for an empty object.
            if (customAttributes != null && customAttributes.length() != 0) {
                dataPoint.put("EVENT_ATTRS_CUST", customAttributes.toString());
            }
            dataPoint.put("EVENT_G_TIME", globalTime);
            dataPoint.put("EVENT_L_TIME", localTime);
            return dataPoint;
        } catch (Exception e) {
            Logger2.log(1, e, () -> getBuildErrorMessage());
            return null;
        }
    }

    // Local time as day:month:year:hour:minute:second.
    public static String currentTimestamp() {
        // Fields are not zero-padded, so the time 9:07:03 appears as 9:7:3.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        return instance.get(Calendar.DATE) + ":" + monthNumbers[instance.get(Calendar.MONTH)] + ":" + instance.get(Calendar.YEAR) + ":" + hour + ":" + minute + ":" + second;
    }

    private static String getBuildErrorMessage() {
        return "Core_EventUtils getDataPointJson()";
    }

    private static String getDataPointErrorMessage() {
        return " getDataPointJson()";
    }
}
