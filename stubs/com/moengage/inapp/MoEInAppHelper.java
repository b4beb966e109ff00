// Stand-in for MoEngage's MoEInAppHelper (the MoEngage SDK is served by no registry here). The
// listener and campaign types are the app's names for the SDK's (ui.events). With no campaign
// server there is never a campaign to show: a request for one is answered "none" (null).
package com.moengage.inapp;

import android.content.Context;

import ui.events.ClickFilter;
import ui.events.ResultListener;
import ui.events.SelectionListener;
import ui.events.model.CampaignInfo;

public class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** Asks for a self-handled campaign; the listener hears of none. */
    public void getSelfHandledInApp(Context context, ResultListener listener) {
        listener.onResult(null);
    }

    // The SDK reports these to its server; the stand-in has none to tell.
    public void selfHandledShown(Context context, CampaignInfo campaign) {
    }

    public void selfHandledClicked(Context context, CampaignInfo campaign) {
    }

    public void selfHandledDismissed(Context context, CampaignInfo campaign) {
    }

    // The stand-in keeps no listeners (the app registers none), so there is nothing to remove.
    public void removeSelfHandledListener(ResultListener listener) {
    }

    public void removeInAppLifeCycleListener(SelectionListener listener) {
    }

    public void removeClickActionListener(ClickFilter listener) {
    }

    /** Starts a new in-app session: the stand-in keeps no session state. */
    public void resetInAppContext(Context context) {
    }
}
