package com.zalvara.kmm.core.helpers.view

import androidx.lifecycle.LifecycleCoroutineScope
import app.advsearch.flow.FlowViewCallbacks
import app.state2.StateListener
import app.viewmodel.FlowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.supervisorScope

/**
 * Binds a view to a FlowViewModel: non-null states go to renderState, non-null events to onEvent,
 * and each delivered event is then reset on the view model.
 */
class FlowVMConnector<S, E>(
    val view: FlowViewCallbacks<S, E>,
    source: FlowViewModel<S, E>
) {
    val viewModel: Binding<S, E> = Binding(source)

    /** A StateListener view: states go to onState. */
    constructor(listener: StateListener<S, E>, source: FlowViewModel<S, E>) : this(
        object : FlowViewCallbacks<S, E> {
            override fun renderState(state: S) = listener.onState(state)
            override fun onEvent(event: E) = listener.onEvent(event)
        },
        source
    )

    enum class LaunchWhen {
        STARTED,
        RESUMED,
        CREATED
    }

    class Binding<S, E>(private val source: FlowViewModel<S, E>) {
        fun stateFlow(): Flow<S> = source.state.filterNotNull()

        fun eventFlow(): Flow<E?> = source.event

        fun consumeEvent() = source.reset()
    }

    /** Each call launches two collectors in flowScope; they pause below the given lifecycle state. */
    fun connect(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        val launch: (suspend () -> Unit) -> Unit = { block ->
            when (launchWhen) {
                LaunchWhen.STARTED -> flowScope.launchWhenStarted { supervisorScope { block() } }
                LaunchWhen.RESUMED -> flowScope.launchWhenResumed { supervisorScope { block() } }
                LaunchWhen.CREATED -> flowScope.launchWhenCreated { supervisorScope { block() } }
            }
        }
        launch { viewModel.stateFlow().collect { view.renderState(it) } }
        launch {
            viewModel.eventFlow().collect { event ->
                if (event != null) {
                    view.onEvent(event)
                    viewModel.consumeEvent()
                }
            }
        }
    }

    fun bind(flowScope: LifecycleCoroutineScope) = connect(flowScope)
}
