package com.zalvara.android.feature.matches_stack.presentation.undo_feature

/** What a swipe on the stack did, kept while it can still be undone. */
enum class PendingAction {
    /** Connect (right swipe). */
    Positive,

    /** Not now (left swipe). */
    Negative,

    /** The profile was reported. */
    Report
}
