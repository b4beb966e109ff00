package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.extensions.skipNullDistinct
import app.state2.StateListener
import app.viewmodel.LiveViewModel

/**
 * A view binder observes state and events of a given [LiveViewModel]
 * This simplifies binding of a view to a given [LiveViewModel]
 */
class ViewBinder<T, E>(
  private val view: StateListener<T, E>,
  vm: LiveViewModel<T, E>
) {
  private val viewModel: LiveViewModel<T, E> = vm

  /**
   * Observers are held in fields so detach() can pass the same instances to removeObserver.
   */
  private val stateObserver = Observer<T?> {
    // skipNullDistinct lets no null through; the check only narrows the type.
    if (it != null) renderState(it)
  }

  private val eventObserver = Observer<E?> {
    dispatchEvent(it)
  }

  /**
   * Derived state LiveData used by attach(), held so detach() removes the observer from it.
   */
  private val attachedState = viewModel.state.skipNullDistinct()

  /**
   * Null events never reach the view, and reset() runs only after onEvent has handled a non-null
   * event.
   */
  private fun dispatchEvent(event: E?) {
    if (event != null) {
      view.onEvent(event)
      viewModel.reset()
    }
  }

  /**
   * Dispatch a given state object to a registered [StateListener]
   */
  private fun renderState(state: T) {
    view.onState(state)
  }

  /**
   * Bind a given [LifecycleOwner] to view lifeCycle.
   *
   * When this methods is called every new states and events will only be retrieved as
   * long as a [LifecycleOwner] exist e.g(Activity or Fragment) so you don't need to detach
   * again.
   */
  fun bind(lifecycleOwner: LifecycleOwner) {
    // Only state goes through skipNullDistinct; events are observed as emitted.
    viewModel.state
      .skipNullDistinct()
      .observe(lifecycleOwner, stateObserver)
    viewModel.event
      .observe(lifecycleOwner, eventObserver)
  }

  /**
   * Attach LiveData observers to a view. Unlike [bind] the component will continue to receive events
   * until it gets detached. This doesn't have any lifecycle awareness like [bind]
   */
  fun attach() {
    // observeForever keeps these observers registered until detach() is called, whatever the
    // view's lifecycle.
    attachedState
      .observeForever(stateObserver)
    viewModel.event
      .observeForever(eventObserver)
  }

  /**
   * Called by a view once it has acted on an event: clears the view model's event, so that a view
   * attached later is not handed it again.
   */
  fun notifyEvent() {
    viewModel.reset()
  }

  /**
   * Detaches LiveData observers from the View
   */
  fun detach() {
    attachedState.removeObserver(stateObserver)
    viewModel.event.removeObserver(eventObserver)
  }
}
