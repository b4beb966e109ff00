package app.callbacks2

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/** What the member did on a profile card, and to which profile. */
sealed class CardActionEvent {
    abstract val profileId: ProfileId

    data class Connect(override val profileId: ProfileId) : CardActionEvent()
    data class Accept(override val profileId: ProfileId) : CardActionEvent()
    data class Decline(override val profileId: ProfileId) : CardActionEvent()
    data class Ignore(override val profileId: ProfileId) : CardActionEvent()
    data class JustJoinUpgradeToConnect(override val profileId: ProfileId) : CardActionEvent()
    data class OnboardingAction(override val profileId: ProfileId) : CardActionEvent()
    data class BlockProfile(override val profileId: ProfileId) : CardActionEvent()
    /** params: what the report screen is opened with (profile name, from_action ...). */
    data class BlockWithReport(override val profileId: ProfileId, val params: Map<String, String> = emptyMap()) : CardActionEvent()
    data class ReportMisuse(override val profileId: ProfileId) : CardActionEvent()
}
