/*
 * Receives campaign, click, show and dismiss callbacks from the in-app UI layer, records each
 * through IOnDeckTracking and passes dismissals on to registered listeners. A campaign result is
 * stored in the dictionary and then given to the view resolver, and the resolver's answer decides
 * whether one layer or every layer is reported as dismissed. Clicks that carry a "navigation"
 * value are routed to the AnalyticsTracker, using the context from getContext. Listeners live in
 * insertion-ordered sets, so they are notified in the order they were registered.
 */
package app.promo

import android.app.Activity
import android.content.Context
import app.campaign.CampaignDictionary
import app.inapp.action.CustomInAppAction
import app.ondeck.resolver.OnDeckViewResolver
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import ui.events.ClickFilter
import ui.events.ResultListener
import ui.events.SelectionListener
import ui.events.model.CampaignInfo
import ui.events.model.ClickData
import ui.events.model.ClickEvent

class OnDeckInAppHandler(
    private val context: Context,
    private val tracking: IOnDeckTracking,
    private val campaignDictionary: CampaignDictionary,
    private val onDeckViewResolver: OnDeckViewResolver<CampaignInfo>,
    private val navigator: AnalyticsTracker
) :
    ResultListener,
    ClickFilter,
    SelectionListener,
    ContextProvider {
    /**
     * Set only through setActivity and never cleared by this class.
     */
    private var activity: Activity? = null
    private val inAppDismissListeners: MutableSet<InAppDismissListener> = linkedSetOf()
    private val layerDismissListeners: MutableSet<LayerDismissListener> = linkedSetOf()

    private fun notifyLayerDismissed(screenName: String) {
        for (listener in layerDismissListeners) {
            listener.onLayerDismissed(screenName)
        }
    }

    private fun notifyLayerDismissedAll() {
        for (next in layerDismissListeners) {
            next.onLayerDismissedAll()
        }
    }

    private fun notifyInAppDismissed(inAppName: String) {
        for (listener in inAppDismissListeners) {
            listener.onInAppDismissed(inAppName)
        }
    }

    override fun onSelect(inAppData: ClickData) {
        // A selection is treated as a dismissal: it is tracked as InAppDismissed and listeners
        // receive the in-app id.
        tracking.track("InAppDismissed", inAppData.other.property)
        notifyInAppDismissed(inAppData.other.inappId)
    }

    // Prefers the attached activity over the application context.
    override fun getContext(): Context {
        return activity ?: context
    }

    override fun onResult(campaign: CampaignInfo?) {
        // A null campaign is ignored and nothing is tracked.
        if (campaign != null) {
            tracking.track("SelfHandledCampaignTriggered", campaign.other.property)
            // The campaign is stored before the resolver runs, so it is in the dictionary
            // whichever branch follows.
            campaignDictionary.add(campaign)
            // If the resolver accepts the campaign, only that layer is reported as dismissed,
            // keyed by its in-app id; otherwise every layer is reported.
            if (onDeckViewResolver.resolve(campaign, this)) {
                notifyLayerDismissed(campaign.other.inappId)
            } else {
                notifyLayerDismissedAll()
            }
        }
    }

    override fun shouldHandleClick(clickData: ClickEvent): Boolean {
        // Both casts require the action to be a CustomInAppAction; null pairs give no navigation
        // value, so the method returns false.
        val keyValuePairs = (clickData.action as CustomInAppAction).keyValuePairs
        val navigationPairs = (clickData.action as CustomInAppAction).keyValuePairs
        val navigationValue = navigationPairs?.get("navigation")
        if (navigationValue is String) {
            // The banner screen name sends the whole key-value map as an event. Any other
            // navigation string goes to trackAction with one empty token, which meets
            // trackAction's need for a first token; for example, "x" becomes trackAction(context,
            // "x", "").
            if (navigationValue == PromoPageController.LANDING_SCREEN.zalvara_advertisement_banner.name) {
                navigator.trackEvent(getContext(), keyValuePairs)

            } else {
                navigator.trackAction(getContext(), navigationValue, "")
            }
            // InAppClicked is tracked only when a navigation string exists, and true marks the
            // click as handled here.
            tracking.track("InAppClicked", clickData.other.property)
            return true
        } else {
            return false
        }
    }

    override fun onDeselect(inAppData: ClickData) {
        // A deselection is recorded as the message being shown, and no listener is notified.
        tracking.track("InAppShown", inAppData.other.property)
    }

    /**
     * Adding the same listener twice has no effect, because the set ignores duplicates.
     */
    fun addLayerDismissListener(moEngageLayerDismissedListener: LayerDismissListener) {
        layerDismissListeners.add(moEngageLayerDismissedListener)
    }

    fun addInAppDismissListener(moEngageLayerDismissedListener: InAppDismissListener) {
        inAppDismissListeners.add(moEngageLayerDismissedListener)
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }
}
