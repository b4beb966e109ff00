package more.matches

import app.icons.ProfileIcon
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What a More Matches row tells its screen: a profile or the full list chosen, the row emptied or
 * toggled, or its viewed profiles to show.
 */
sealed class CardEvent

/** A profile of the row was tapped: open it as one of [profileType]. */
data class ProfileSelected(
    val profileId: String,
    val profileType: ProfileTypeConstants,
    val eventContext: EventContext?
) : CardEvent()

/** See all: open the full listing of [profileType]. */
data class MatchesOpenAction(val profileType: ProfileTypeConstants) : CardEvent()

/** The row of [profileType] has nothing left and goes away. */
data class ProfileRemoved(val profileType: ProfileTypeConstants) : CardEvent()

/** While [visible], the row shows its header (loading) instead of its profiles. */
data class CardToggleState(val visible: Boolean) : CardEvent()

/** Every profile of the row was viewed: the first viewed ones, a [label] and how many there are. */
data class ViewedProfilesState(
    val profiles: List<ProfileIcon>,
    val label: String,
    val count: Int
) : CardEvent()

/** The row's list came back empty. */
object EmptyState : CardEvent()
