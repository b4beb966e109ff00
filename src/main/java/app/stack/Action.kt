/*
 * Inputs the stack screen handles: starting for a profile type, reporting the scroll position
 * against the list size, and a profile action taken at the top position.
 */
package app.stack

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

sealed class Action {
    data class Start(val profileTypeConstants: ProfileTypeConstants) : Action()
    data class UpdatePosition(val position: Int, val totalListSize : Int) : Action()
    data class OnProfileAction(val topPosition: Int, val action: StackAction) : Action()
}
