/*
 * Defines the closed set of navigation and lifecycle events. Events with no payload are singleton
 * objects, and events that must carry a value are data classes. A when expression over
 * NavigationEvent can therefore be exhaustive.
 */
package app.navigation

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants

/**
 * Because the class is sealed, every subtype is declared in this file, so a when expression that
 * covers them all needs no else branch.
 */
sealed class NavigationEvent {
    object Back : NavigationEvent()
    object Close : NavigationEvent()
    object Refresh : NavigationEvent()
    object Logout : NavigationEvent()
    object Start : NavigationEvent()
    object Finish : NavigationEvent()
    data class PremiumTabTitle(val titleRes: Int) : NavigationEvent()
    data class IsFromNotificationValueUpdate(val value: Boolean) : NavigationEvent()
    /**
     * Both values are stored exactly as given, and no range is checked here.
     */
    data class ShowPrinoTix(
        val typeCode: Int,
        val passIntent: Boolean
    ) : NavigationEvent()
    data class ServerControlledLanding(
        val tab: AppConstants.SUBTAB
    ) : NavigationEvent()
    data class ShowFamilyDetail(
        val typeCode: Int
    ) : NavigationEvent()
    data class SelectSubTab(val tab: AppConstants.SUBTAB) : NavigationEvent()
    data class ShowIxbeNorActivity(
        val isFromDeeplinking: Boolean
    ) : NavigationEvent()
    data class LandingPanelHandler(
        val backNav: String
    ) : NavigationEvent()

    data class ShowCarousalSecondLevelMatchesListing(
        val profileTypeConstants: ProfileTypeConstants
    ) : NavigationEvent()

    /**
     * Data-class equality compares both ordinals and the map by content.
     */
    data class PanelControllerInvite(
        val ordinal: Int,
        val ordinal1: Int,
        val bundleDel: Map<String, String>
    ) : NavigationEvent()
    /**
     * landingPage may be null, so every receiver must handle that case.
     */
    data class SetLandingPage(
        val landingPage: String?
    ) : NavigationEvent()

    object Reset : NavigationEvent()
    object Pause : NavigationEvent()
    object Resume : NavigationEvent()
    object Retry : NavigationEvent()
    object Stop : NavigationEvent()
    object Cancel : NavigationEvent()
    object Open : NavigationEvent()
    data class IsDeeplinkNotificationIntentValueUpdate(val value: Boolean) : NavigationEvent()
    data class AttemptAppRatingLaunch(val prinoVan: EventContext) : NavigationEvent()
    object Dismiss : NavigationEvent()
}
