package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** Which way the member swiped a stack card: right (Positive) or left (Negative). */
enum class Intention {
    Positive, Negative
}
