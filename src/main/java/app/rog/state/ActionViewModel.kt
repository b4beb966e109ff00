package app.rog.state

import app.viewmodel.BaseLiveViewModel
import javax.inject.Inject

/**
 * Keeps which step of the registration step bar is selected. One instance is shared by the views
 * of an activity (the step bar asks for it from the activity's ViewModelProvider).
 */
class ActionViewModel @Inject constructor() : BaseLiveViewModel<ActionState, StateHolder>(), ActionHandler {

    /**
     * Selecting the step that is already selected changes nothing and sends no event.
     */
    override fun handleAction(action: ActionHandler.Select) {
        if (state.value?.selectedIndex == action.index) return
        postState(ActionState(action.index))
        postEvent(StateHolder.StepSelected(action.index))
    }
}
