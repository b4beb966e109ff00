package app.predictor

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.profile.detail.data.Profile

/** A swipe on [profile]'s card, in the direction given by [intention]. */
data class SwipePredictionRequest(
    val profile: Profile,
    val intention: Intention
)
