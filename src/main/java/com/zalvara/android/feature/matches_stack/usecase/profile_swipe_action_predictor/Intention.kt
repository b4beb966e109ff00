package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/**
 * The direction of a swipe on a stack card: Positive (right, towards connecting or accepting) or
 * Negative (left, towards declining or passing).
 */
enum class Intention {
    Positive, Negative
}
