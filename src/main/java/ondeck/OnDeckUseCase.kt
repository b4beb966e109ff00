package ondeck

import android.os.Bundle
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

/**
 * The in-app campaign layer: records the member's moves (screens, taps), the events campaigns are
 * keyed on, and shows the campaign due on a screen. execute, process and track are the names its
 * callers use for recording an event.
 */
class OnDeckUseCase @Inject constructor(private val dataSource: OnDeckDataSource) {

    fun execute(request: OnDeckRequest) {
        when (request) {
            is OnDeckRequest.Show -> request.listener.show(
                request.screenName,
                object : inappcampaign.OnDeckDisplayCallback {
                    override fun onShown(campaign: String) {
                        dataSource.shownCampaign = campaign
                        request.displayCallback.onShown(campaign)
                    }

                    override fun onNotShown() = request.displayCallback.onNotShown()
                },
                object : inappcampaign.OnDeckDismissCallback {
                    override fun onDismissed(campaign: String) {
                        dataSource.shownCampaign = null
                        request.dismissCallback.onDismissed(campaign)
                    }
                }
            )
        }
    }

    fun execute(event: AnalyticsEvent) = track(event)

    fun process(event: AnalyticsEvent) = track(event)

    fun track(event: AnalyticsEvent) {
        val bundle = Bundle()
        bundle.putString("name", event.name)
        FirebaseTracking.trackEvent(event.eventName, bundle)
    }
}
