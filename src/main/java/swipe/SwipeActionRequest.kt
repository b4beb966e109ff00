package swipe

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * A swipe on the card of profile in the direction of intention, to be turned into an action.
 */
data class SwipeActionRequest(val profile: Profile, val intention: Intention)
