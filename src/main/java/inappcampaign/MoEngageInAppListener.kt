package inappcampaign

import android.app.Activity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Shows the in-app campaigns of the engagement SDK on the registered activity. That SDK is not
 * part of this build, so no campaign is ever delivered: each request is answered "not shown".
 */
class MoEngageInAppListener @Inject constructor() {

    private var activity: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun show(screenName: String, displayCallback: OnDeckDisplayCallback, dismissCallback: OnDeckDismissCallback) {
        displayCallback.onNotShown()
    }
}
