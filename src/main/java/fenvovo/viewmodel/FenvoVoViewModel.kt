/*
 * Holds a subscription consent screen's state, starting from the use case's current response.
 * Consent changes become UpdateSubscriptionConsent events, which a collector launched at
 * construction handles one at a time: it shows SubscriptionLoading, runs toggleFenvoVo on the
 * network dispatcher, then maps the result's status to a state.
 */
package fenvovo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.FlowViewModel
import fenvovo.FenvoVoUseCase
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FenvoVoViewModel(
    private val fenvoVoUseCase: FenvoVoUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : ViewModel(),
    FlowViewModel<FenvoVoState, FenvoVoEvent> {
    /**
     * Declared before init, so the collector sees it initialized; the first value calls
     * getFenvoVoResponse during construction.
     */
    private val stateFlow =
        MutableStateFlow<FenvoVoState>(
            SubscriptionState(fenvoVoUseCase.getFenvoVoResponse()),
        )
    private val eventFlow = MutableSharedFlow<FenvoVoEvent>()

    /**
     * The shared flow has no replay or buffer, so this suspends until every collector takes the
     * event, including while an earlier toggle is running.
     */
    suspend fun onConsentChanged(checked: Boolean) = eventFlow.emit(UpdateSubscriptionConsent(checked))

    override fun reset() {}

    override val event: Flow<FenvoVoEvent>
        get() = eventFlow
    override val state: Flow<FenvoVoState>
        get() = stateFlow

    init {
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    is UpdateSubscriptionConsent -> {
                        stateFlow.value = SubscriptionLoading
                        // The update request is not cancelled with the ViewModel scope
                        val resource =
                            withContext(appCoroutineDispatchers.networkIO + NonCancellable) {
                                fenvoVoUseCase.toggleFenvoVo(event.isRenewed)
                            }
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // Keeps SubscriptionLoading on screen for one second before the
                                // result shows; data may be null.
                                delay(1000)
                                stateFlow.emit(SubscriptionState(resource.data))
                            }

                            Status.LOADING -> {
                                stateFlow.value = SubscriptionLoading
                            }

                            // Both map to SubscriptionError; any other status leaves the loading
                            // state as set.
                            Status.UNSUCCESSFUL, Status.ERROR -> {
                                stateFlow.value = SubscriptionError
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
