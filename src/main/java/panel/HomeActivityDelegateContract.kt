package panel

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.home.main.MainScreen
import com.zalvara.android.feature.chat.meet.ui.OnMeetRibbonVisibilityChangeListener
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.utils.constants.AppConstants
import payments.PaymentsFlowLauncher

/**
 * The home screen as its activity and its parts (bottom navigation, panels, tabs) see it: the
 * activity forwards its lifecycle and results here, and the parts ask it to switch tabs, open
 * landing panels and reach the panel controller.
 */
interface HomeActivityDelegateContract : MainScreen, View.OnClickListener, OnMeetRibbonVisibilityChangeListener {

    /** Bottom tabs: 0 My Zalvara, 1 matches, 2 inbox, 3 chat, 4 premium. */
    fun selectBottomTab(position: Int)

    fun onSubTabSelected(subTab: AppConstants.SUBTAB)

    /** Opens the panel a notification or result bundle names; true when that fully handled it. */
    fun handleLandingPanelIntent(intentBundle: Bundle?, actionToBeTaken: String?): Boolean

    /** Full-screen content covers the bottom navigation. */
    fun setFullScreenContent(fullScreen: Boolean)

    fun setAcceptedTabPending(pending: Boolean)

    fun getPanelController(): PanelController

    fun getPowerOptimisationTracking(): PowerOptimisationTrackingSnowplow

    fun getPaymentsLauncher(): PaymentsFlowLauncher

    fun refreshFenteRioStoppage()

    fun refreshFenteRioBadge()

}
