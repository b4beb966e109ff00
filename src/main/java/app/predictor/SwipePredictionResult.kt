package app.predictor

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction

/** What a swipe should do, as worked out by [SwipePredictor]. */
data class SwipePredictionResult(
    val prediction: Prediction
)
