package com.zalvara.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Small helpers of the stop pages and logout: URL parameters, connectivity, running services. */
public final class Utility {

    private Utility() {
    }

    /** The map as URL query parameters, each key and value encoded: "a=1&b=x%20y". */
    public static String getMapToStringUrl(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(Uri.encode(entry.getKey())).append('=');
            if (entry.getValue() != null) {
                query.append(Uri.encode(entry.getValue()));
            }
        }
        return query.toString();
    }

    public static boolean checkInternetAvailable(Context context) {
        return ZalvaraUtils.checkInternetAvailable(context);
    }

    /** True when a service of this class runs in the app's process. */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
