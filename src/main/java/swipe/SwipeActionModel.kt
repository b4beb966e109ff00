package swipe

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction

/**
 * What SwipeActionPredictor worked out for a request.
 */
data class SwipeActionModel(val request: SwipeActionRequest, val prediction: Prediction)
