/*
 * An Init event is recorded as a screen-view event. A ShowInApp event becomes an
 * OnDeckRequest.Show that carries the injected in-app listener together with the event's callbacks
 * and screen name, and the use case executes it.
 */
package ondeck

import inappcampaign.MoEngageInAppListener
import javax.inject.Inject

/** Carries the main screen's on-deck events to the use case. */
class OnDeckEventHandler @Inject constructor(
    private val useCase: OnDeckUseCase,
    private val inAppListener: MoEngageInAppListener
) {
    fun handle(event: OnDeckEvent) {
        when (event) {
            is OnDeckEvent.Init -> useCase.track(AnalyticsEvent.Screen(event.screenName))
            is OnDeckEvent.ShowInApp -> useCase.execute(
                OnDeckRequest.Show(inAppListener, event.shownListener, event.dismissListener, event.screenName)
            )
        }
    }
}
