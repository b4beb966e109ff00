/*
 * Connects a view's callbacks to a view model by starting two coroutines in the given lifecycle
 * scope, one collecting state and one collecting events. The LaunchWhen value picks the
 * lifecycle-gated launcher for both, so collection is suspended while the lifecycle is below that
 * state. Every call to observe starts a new pair of collectors.
 */
package com.zalvara.kmm.core.helpers.view.v2

import androidx.lifecycle.LifecycleCoroutineScope
import app.advsearch.flow.FlowViewCallbacks
import kotlinx.coroutines.supervisorScope
import app.core.mvi.ViewModelContract

/**
 * Binds a view to a view model: state values go to render, one-off events go to handleEvent (each
 * one cleared once handled, so a collector that starts later does not get it again).
 */
class FlowVMConnector2<SubViewState, SubViewEvent, SubViewIntent>(
    private val view: FlowViewCallbacks<SubViewState, SubViewEvent>,
    private val vm: ViewModelContract<SubViewState, SubViewEvent, SubViewIntent>
) {
    private val tag: String = "FlowVMConnector"

    /**
     * Lifecycle state at which observe starts collecting; STARTED is the default.
     */
    enum class LaunchWhen {
        STARTED,
        RESUMED,
        CREATED
    }

    //onCreated OR onStarted OR onResumed
    fun observe(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        // The three branches differ only in the launcher, so any change to collection must be
        // repeated in each.
        when (launchWhen) {
            LaunchWhen.STARTED -> {
                flowScope.launchWhenStarted {
                    supervisorScope {
                        vm.getState().collect { view.renderState(it) }
                    }
                }
                // Events get their own coroutine because collect suspends until its flow
                // completes, so one block would hold events back behind state.
                flowScope.launchWhenStarted {
                    supervisorScope {
                        // Null events are skipped; a non-null one is cleared in the view model
                        // before the view receives it.
                        vm.getEvents().collect { event -> event?.let { vm.clearEvent(); view.onEvent(it) } }
                    }
                }
            }
            LaunchWhen.RESUMED -> {
                flowScope.launchWhenResumed {
                    supervisorScope {
                        vm.getState().collect { view.renderState(it) }
                    }
                }
                flowScope.launchWhenResumed {
                    supervisorScope {
                        vm.getEvents().collect { event -> event?.let { vm.clearEvent(); view.onEvent(it) } }
                    }
                }
            }
            LaunchWhen.CREATED -> {
                flowScope.launchWhenCreated {
                    supervisorScope {
                        vm.getState().collect { view.renderState(it) }
                    }
                }
                flowScope.launchWhenCreated {
                    supervisorScope {
                        vm.getEvents().collect { event -> event?.let { vm.clearEvent(); view.onEvent(it) } }
                    }
                }
            }
        }

    }
}
