package home

import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants

/** What the home screen tells its view model. */
sealed class HomeAction {
    object ScreenCreated : HomeAction()
    object ScreenStarted : HomeAction()
    object SetUp : HomeAction()
    object PromoLoaded : HomeAction()
    object NoPromoShown : HomeAction()
    object TabChanged : HomeAction()
    object OpenRegMobileVerification : HomeAction()
    object ExitApp : HomeAction()

    /** The extras and action of the intent the screen was (re)started with. */
    data class NewIntent(val extras: Map<String, Any>, val action: String?) : HomeAction()

    /** The launch extras, once the launch gate has let the launch go on. */
    data class HandleLaunchExtras(val extras: Map<String, Any>) : HomeAction()

    /** A "launch_panel" or "local_index_update" broadcast asked for a panel. */
    data class LaunchPanel(
        val action: String?,
        val item: AppConstants.PANEL_ITEMS,
        val isPromoPageVisible: Boolean,
        val hasPromoPageController: Boolean
    ) : HomeAction()

    data class NavigateToTab(val tab: TAB, val subtab: AppConstants.SUBTAB, val isDorvaNia: Boolean) : HomeAction()

    data class UpdateAvailable(val isAvailable: Boolean) : HomeAction()

    data class BackPressPending(val isPending: Boolean) : HomeAction()

    data class BottomNavigationClicked(val item: IHomeViewModel.BottomNavigation) : HomeAction()

    data class ResurfaceOnboarding(
        val check: EnumResurfaceOnboardingChecks,
        val landingHandledBeforeResult: Boolean,
        val promoPageShown: Boolean?,
        val isChatNotificationEntry: Boolean,
        val isLandingHandled: Boolean
    ) : HomeAction()

    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Map<String, Any>?) : HomeAction()

    /** A profile list opened from the home screen came back, naming where to go back to. */
    data class ProfilesBack(val profilesBack: String?, val sortType: String?) : HomeAction()
}
