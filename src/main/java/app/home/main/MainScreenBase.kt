/*
 * Operations other components can call on the main screen: toggling bottom navigation and toolbar,
 * selecting tabs and sub-tabs, refreshing, finishing, and reaching its navigator and trackers;
 * handleIntentAction returns a Boolean result for a bundle and action.
 */
package app.home.main

import android.os.Bundle
import app.payment.launch.PaymentFlowLauncher
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.utils.constants.AppConstants

interface MainScreenBase {

    fun setBottomNavVisible(isVisible: Boolean)

    fun setSelectedTab(selectedTabPos: Int)

    fun getHomeNavigator(): HomeNavigator

    fun hideProgress()

    fun handleIntentAction(intentBundle: Bundle, actionToBeTaken: String): Boolean

    fun getPowerOptimisationTracker(): PowerOptimisationTrackingSnowplow

    fun setToolbarVisible(isToolbarVisible: Boolean)

    fun selectSubTab(tabVal: AppConstants.SUBTAB)

    fun refreshMainScreen()

    fun getTracker(): PaymentFlowLauncher?

    fun finish()
}
