package observer

import androidx.lifecycle.LifecycleOwner
import app.state2.StateListener
import app.viewmodel.LiveViewModel
import ui.binding.ViewBinder

/** Delivers a [LiveViewModel]'s states and events to a [StateListener] while the owner lives. */
class StateObserver<T, E>(view: StateListener<T, E>, viewModel: LiveViewModel<T, E>) {
    private val binder = ViewBinder(view, viewModel)

    fun observe(lifecycleOwner: LifecycleOwner) = binder.bind(lifecycleOwner)
}
