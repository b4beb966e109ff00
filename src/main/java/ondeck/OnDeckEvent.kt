package ondeck

import app.promo.OnDeckInAppHandler
import inappcampaign.OnDeckDismissCallback
import inappcampaign.OnDeckDisplayCallback

/** What the main screen asks of the on-deck (in-app campaign) layer. */
sealed class OnDeckEvent {
    /** The screen opened: it is recorded as a screen view campaigns can be keyed on. */
    class Init(val screenName: String) : OnDeckEvent()

    /** Show the campaign due on the main screen, the handler tracking what the member does with it. */
    class ShowInApp(
        val handler: OnDeckInAppHandler,
        val shownListener: OnDeckDisplayCallback,
        val dismissListener: OnDeckDismissCallback,
        /** The screen the campaign is shown on (what campaigns are keyed on). */
        val screenName: String
    ) : OnDeckEvent()
}
