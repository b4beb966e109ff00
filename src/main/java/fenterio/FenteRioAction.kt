package fenterio

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource

/** What the home screen asks of the live-event stoppage model. */
sealed class FenteRioAction {
    /** The screen is up: show the live-event indicator if an event waits. */
    object Load : FenteRioAction()

    /** The member is back on the screen: open the stoppage of a waiting event not shown yet. */
    object CheckStoppage : FenteRioAction()

    /** The member data changed: work the indicator out again. */
    object Refresh : FenteRioAction()

    /** A live-event notification was tapped: open the stoppage it names. */
    data class NotificationStoppage(val source: FenteRioNotificationSource) : FenteRioAction()
}
