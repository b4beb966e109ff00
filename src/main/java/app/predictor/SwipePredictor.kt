package app.predictor

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import javax.inject.Inject

/**
 * Maps a swipe on a stack card to the relationship action it stands for, from the profile's
 * contact status: a right swipe connects, accepts a received interest, asks to unhide a hidden
 * profile, or (a just-joined profile the member may not connect to) pitches the upgrade; a left
 * swipe declines a received interest, asks to unhide, or else is ignored.
 */
class SwipePredictor @Inject constructor() {

    fun predict(request: SwipePredictionRequest): SwipePredictionResult {
        val actions = request.profile.relationshipActions
        val status = actions.contactStatusEnum()
        val prediction = when (status) {
            RelationshipStatus.MEMBER_HIDDEN -> Prediction.UnHide
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED ->
                if (request.intention == Intention.Positive) Prediction.Accept else Prediction.Decline
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_FILTERED -> when {
                request.intention == Intention.Negative -> Prediction.Ignore
                actions.just_joined && actions.block_connect -> Prediction.JustJoinUpgradeToConnect
                else -> Prediction.Connect
            }
            else -> Prediction.Ignore
        }
        return SwipePredictionResult(prediction)
    }
}
