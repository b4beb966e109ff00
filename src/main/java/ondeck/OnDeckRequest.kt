package ondeck

import inappcampaign.MoEngageInAppListener
import inappcampaign.OnDeckDismissCallback
import inappcampaign.OnDeckDisplayCallback

/** What the on-deck (in-app campaign) layer is asked to do. */
sealed class OnDeckRequest {
    /** Show the campaign due on screenName, if any, through listener. */
    class Show(
        val listener: MoEngageInAppListener,
        val displayCallback: OnDeckDisplayCallback,
        val dismissCallback: OnDeckDismissCallback,
        val screenName: String
    ) : OnDeckRequest()
}
