package swipe

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import javax.inject.Inject

/**
 * Works out which relationship action a swipe on a stack card stands for, from the contact status
 * of the profile. A profile that contacted the member is accepted (right) or declined (left); a
 * profile not yet contacted is connected to on a right swipe, unless it just joined and blocks
 * connects (then the member is asked to upgrade); a hidden profile is unhidden on a right swipe.
 * Anything else is ignored.
 */
class SwipeActionPredictor @Inject constructor() {

    fun predict(request: SwipeActionRequest): SwipeActionModel {
        val actions = request.profile.relationshipActions
        val status = actions.contactStatusEnum()
        val received = status == RelationshipStatus.PROFILE_CONTACTED || status == RelationshipStatus.PROFILE_FILTERED_CONTACTED
        val prediction = when (request.intention) {
            Intention.Positive -> when {
                received -> Prediction.Accept
                status == RelationshipStatus.MEMBER_HIDDEN || actions.ignored -> Prediction.UnHide
                status == RelationshipStatus.NOT_CONTACTED || status == RelationshipStatus.MEMBER_FILTERED || status == RelationshipStatus.PROFILE_FILTERED ->
                    if (actions.just_joined && actions.block_connect) Prediction.JustJoinUpgradeToConnect else Prediction.Connect
                else -> Prediction.Ignore
            }
            Intention.Negative -> if (received) Prediction.Decline else Prediction.Ignore
        }
        return SwipeActionModel(request, prediction)
    }
}
