/*
 * Defines the closed set of app-wide events: lifecycle changes, onboarding checks, activity
 * results, back navigation, login and bundle updates, panel messages, bottom-navigation picks,
 * update availability and rating prompts. Because AppEvent is sealed, a when over it can be
 * checked for exhaustiveness, so adding a subtype forces every exhaustive when to handle it.
 */
package app.navigation

import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants

/**
 * Events without a payload are singleton objects compared by identity, while events that carry
 * values are data classes compared by their fields.
 */
sealed class AppEvent {
    object ResurfaceOnboardingDone: AppEvent()

    object AppStarted: AppEvent()
    object AppResumed: AppEvent()

    data class ShowTrailingConnects(
        val check: EnumResurfaceOnboardingChecks,
        val hasReturnedFromDeeplinkIntent: Boolean,
        val isStoppageShowingUp: Boolean?,
        val hasIntentForChat: Boolean,
        val isDeeplinkNotificationIntent: Boolean
    ) : AppEvent()

    object AppLaunchedFromNotification : AppEvent()
    object AppForegrounded : AppEvent()

    /**
     * The extras map may be null, so readers must check it before looking up keys.
     */
    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Map<String, Any>?) : AppEvent()

    data class BackNavigator(val backNav: String?, val shorttype: String?) : AppEvent()
    data class UpdateLoginFlow(val data: Map<String, Any>) : AppEvent()
    data class UpdateBundle(val data: Map<String, Any>, val action: String?) : AppEvent()

    data class MessageReceiverForPanel(
        val action: String?,
        val value: AppConstants.PANEL_ITEMS,
        val isPromoPageShown: Boolean,
        val isPromoControllerAvailable: Boolean
    ) : AppEvent()

    data class ExitCountDown(val start: Boolean) : AppEvent()
    data class AppUpdateAvailable(val available: Boolean) : AppEvent()
    object AppBackgrounded : AppEvent() // Application has been backgrounded
    data class BottomNavSelection(val item: BottomNavigation) : AppEvent()
    object AppPaused : AppEvent()
    data class InitiateAppRating(val tab: TAB, val subtab: AppConstants.SUBTAB, val delay: Boolean) : AppEvent()
    object AppDismissed : AppEvent()
}
