package home

import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants

/** One-off things the home view model asks the home screen to do. */
sealed class HomeEvent {
    /** The launch may go on: load the promotions and set the screen up. */
    object SetUpPromotions : HomeEvent()

    /** The promotions are in: show the on-deck campaign or the promo page. */
    object CheckOnDeckOrPromo : HomeEvent()

    /** The first start after launch: start the background services. */
    object InitServices : HomeEvent()

    /** An app update is available: start the in-app update. */
    object StartAppUpdate : HomeEvent()

    object OpenRegMobileVerification : HomeEvent()

    data class OpenLandingPanel(val panel: AppConstants.PANEL_ITEMS, val action: String?) : HomeEvent()

    data class SelectSubTab(val subTab: AppConstants.SUBTAB) : HomeEvent()

    data class TrackBackNavigation(val backNav: String) : HomeEvent()

    data class ResurfaceOnboarding(val check: EnumResurfaceOnboardingChecks) : HomeEvent()

    data class AttemptAppRating(val tab: TAB, val subtab: AppConstants.SUBTAB) : HomeEvent()

    data class BottomNavigationSelected(val item: IHomeViewModel.BottomNavigation) : HomeEvent()
}
