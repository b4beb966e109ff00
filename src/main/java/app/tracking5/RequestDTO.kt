/*
 * Immutable value that pairs an Events value with a profile id string.
 */
package app.tracking5

import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events

data class RequestDTO(
    val event: Events,
    val profileId: String
)
