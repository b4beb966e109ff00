/*
 * Turns each screen action into an event pushed through BaseViewModel. The state stays StateIdle,
 * because no branch changes it. Two side sources decide some branches: the animation store and the
 * repo's received count. Only ActionRefreshStack writes to the store.
 */
package app.inbox.receivedl2

import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import com.zalvara.android.feature.inbox.stack.IStackInbox
import heartanimation.HeartAnimationStore
import javax.inject.Inject

class ReceivedL2ViewModel @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val localStorage: HeartAnimationStore,
    private val stackRepo: IStackInbox.Repo
) :
    BaseViewModel<ReceivedL2State, ReceivedL2Event, ReceivedL2Action>(
        ReceivedL2State.StateIdle,
        appCoroutineDispatchers
    ) {

    /**
     * The when covers every action subclass. Branches that pass data copy it straight into an
     * event. The others push a fixed event, conditionally or always.
     */
    override fun onAction(action: ReceivedL2Action) {
        when (action) {
            is ReceivedL2Action.ActionFilterClicked -> {
                action.tab?.let { pushEvent(ReceivedL2Event.FilterClicked(it)) }
            }
            is ReceivedL2Action.ActionInitialLoad -> {
                // Shows the empty state only while the store's flag is unset. ActionRefreshStack
                // sets that same flag.
                if (!localStorage.isHeartAnimationShown()) {
                    pushEvent(ReceivedL2Event.EventShowEmptyState)
                }
            }
            is ReceivedL2Action.ActionRefreshStack -> {
                localStorage.setHeartAnimationShown()
            }
            is ReceivedL2Action.ActionUpdateHeaderStateChange -> {
                pushEvent(
                    ReceivedL2Event.HeaderStateChanged(
                        action.changedState
                    )
                )
            }
            is ReceivedL2Action.ActionCheckReceivedCount -> {
                // A count of 0 or less pushes nothing, so the tabs stay hidden. A count of 1 or
                // more shows them.
                if (stackRepo.receivedCount.count > 0) {
                    pushEvent(
                        ReceivedL2Event.EventShowTabs
                    )
                }
            }

            is ReceivedL2Action.ActionReloadTab -> {
                pushEvent(
                    ReceivedL2Event.ReloadTab(action.tab)
                )
            }

            is ReceivedL2Action.ActionStart -> {
                pushEvent(ReceivedL2Event.EventLoadComplete)
            }

            is ReceivedL2Action.ActionFinish -> {
                pushEvent(ReceivedL2Event.EventClearRefine)
            }

            is ReceivedL2Action.ActionRetryCheck -> {
                // Guarded by the same count check as ActionCheckReceivedCount, but it pushes
                // EventClearRefine, the event ActionFinish pushes unconditionally.
                if (stackRepo.receivedCount.count > 0) {
                    pushEvent(
                        ReceivedL2Event.EventClearRefine
                    )
                }
            }
        }

    }
}
