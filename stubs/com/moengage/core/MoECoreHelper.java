// Stand-in for MoEngage's MoECoreHelper (the MoEngage SDK is served by no registry here).
package com.moengage.core;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;

public class MoECoreHelper {
    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    /** Forgets the signed-in user: the identity and attributes set through MoEAnalyticsHelper. */
    public void logoutUser(Context context) {
        MoEAnalyticsHelper.INSTANCE.clear();
    }
}
