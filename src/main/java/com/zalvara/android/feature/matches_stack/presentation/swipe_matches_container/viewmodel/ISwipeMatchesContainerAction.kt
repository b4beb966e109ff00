/*
 * Defines the closed set of actions the swipe matches container can receive, as one sealed class,
 * so a `when` over `Actions` can be checked for exhaustiveness. Data classes carry a profile id or
 * other payload and compare by value. Objects carry nothing and each exists once.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import app.tracking8.EventContext
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import items.DisplayableItem

/**
 * Declares no methods; it only scopes the hierarchy, referenced as
 * `ISwipeMatchesContainerAction.Actions`.
 */
interface ISwipeMatchesContainerAction {
    sealed class Actions {
        /**
         * The event context is held under the name `prinoVan`.
         */
        data class StartAction(val profileTypeConstants: ProfileTypeConstants, val prinoVan: EventContext) : Actions()
        data class PositiveAction(val profileId: ProfileId) : Actions()
        data class NegativeAction(val profileId: ProfileId) : Actions()
        data class ConnectProfileAction(val profileId: ProfileId) : Actions()
        data class IgnoreProfileAction(val profileId: ProfileId) : Actions()
        /**
         * Blocking carries a string-to-string bundle, while `ReportProfileAction` carries only the
         * id; the bundle appears again on `ReportProfileActionConfirmed`.
         */
        data class BlockProfileAction(val profileId: ProfileId, val bundle: Map<String, String>) : Actions()
        data class ReportProfileAction(val profileId: ProfileId) : Actions()
        data class BlockAndReportProfileAction(val profileId: ProfileId) : Actions()
        data class AcceptProfileAction(val profileId: ProfileId) : Actions()
        data class DeclineProfileAction(val profileId: ProfileId) : Actions()
        data class ReportProfileActionConfirmed(val profileId: ProfileId, val bundle: Map<String, String>) : Actions()
        data class JustJoinUpgradeProfileAction(val profileId: ProfileId) : Actions()
        /**
         * Payload-free actions are objects, so any two references to one of them are equal and the
         * same instance.
         */
        object DismissBannerAction : Actions()
        object ShowFilterAction : Actions()
        object ShowEmptyStateAction : Actions()
        object ShowLoadingAction : Actions()
        object CloseAction : Actions()
        object UndoAction : Actions()
        object ResumeSwipeAction : Actions()
        object PauseSwipeAction : Actions()
        object OpenFiltersAction : Actions()
        object ScrollToTopAction : Actions()
        object DismissSheetAction : Actions()
        /** A coach mark was shown, so it is not shown again. */
        object CoachMarkShownAction : Actions()
        /** A coach mark was closed. */
        object ClearAction : Actions()
        object SecondHeaderButtonAction : Actions()
        /** The header's switcher: from the stack to the list view. */
        object SwitchViewAction : Actions()
        data class ProfileViewedAction(val profileId: ProfileId) : Actions()
        data class OpenProfile(val profileId: ProfileId,val isBottomsheetExpanded: Boolean) : Actions()
        object RefreshMatchesAction: Actions()
        object ReloadMatchesAction: Actions()
        object RetryMatchesAction : Actions()
        /**
         * Carries a `Long`, `paywall_time_left`, whose unit the code here does not fix.
         */
        data class OnFentarenConnectLimitReached(val paywall_time_left : Long) : Actions()
        data class ProfileSurfaced(val profileId: ProfileId) : Actions()
        data class TrackBottomsheetInteraction(val isExpanded : Boolean) : Actions()

        // Upgrade pitch tracking
        data class SurfacedUpgradePitch(val pitchPitchType: PitchType) : Actions() {
            enum class PitchType { accept_pitch, connect_pitch }
        }
        /**
         * `profileId` defaults to null, so a click can be sent without a profile; `just_join`
         * exists only in this enum.
         */
        data class UpgradePitchClicked(val pitchPitchType: PitchType,val profileId: ProfileId? =null) : Actions() {
            enum class PitchType { accept_pitch, connect_pitch, just_join }
        }

        /**
         * `topItem` is nullable, so this action can be built when no item is on top.
         */
        data class ExternallyPerformedAction(
            val actionType: ActionType,
            val profileId: ProfileId,
            val topItem: DisplayableItem?
        ) : Actions(){
            enum class ActionType {
                Connect,
                Blocked,
                Ignored
            }
        }
    }
}
