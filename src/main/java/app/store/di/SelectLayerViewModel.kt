/*
 * Turns each layer action into one analytics call through IdVerificationTracker, followed by one
 * UI update. Open actions post a new UIState, while option, close and back actions post a one-time
 * SelectLayerEvent. Only the layer type decides between the retry and default variants. The
 * action's source and option reach the tracker unchanged, and tracking always runs before the
 * state or event is posted.
 */
package app.store.di

import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent

/**
 * ViewModel for layer state + one-time events.
 * This uses BaseLiveViewModel for state and event building blocks.
 */
class SelectLayerViewModel(
    private val tracker: IdVerificationTracker
) : BaseLiveViewModel<UIState, SelectLayerEvent>() {
    /**
     * Single entry point for UI actions.
     */
    fun handleAction(action: SelectLayerAction) {
        when (action) {
            is SelectLayerAction.Open -> {
                // RETRY shows the layer with its error visible and logs the retry variant; any
                // other layer type logs the default variant with the error hidden.
                if (action.layerType == SelectToVerifyLayerType.RETRY) {
                    tracker.trackSelectIdToVerifyLayer(
                        event = SelectIdToVerifyLayerEvent.select_id_verification_layer_shown_retry,
                        source = action.source,
                        option = action.option
                    )
                    state.postValue(
                        UIState(errorVisible = true)
                    )
                } else {
                    tracker.trackSelectIdToVerifyLayer(
                        event = SelectIdToVerifyLayerEvent.select_id_verification_layer_shown_default,
                        source = action.source,
                        option = action.option
                    )
                    state.postValue(
                        UIState(errorVisible = false)
                    )
                }
            }

            is SelectLayerAction.OptionSelected -> {
                // On RETRY the chosen option goes back through TriggerOptionSelectionCallback
                // instead of opening a page; any other layer type emits OpenEvtaLixPage with that
                // option.
                if (action.layerType == SelectToVerifyLayerType.RETRY) {
                    tracker.trackSelectIdToVerifyLayer(
                        event = SelectIdToVerifyLayerEvent.select_id_verification_layer_option_selected_retry,
                        source = action.source,
                        option = action.option
                    )
                    event.postValue(TriggerOptionSelectionCallback(action.option))
                } else {
                    tracker.trackSelectIdToVerifyLayer(
                        event = SelectIdToVerifyLayerEvent.select_id_verification_layer_option_selected_default,
                        source = action.source,
                        option = action.option
                    )
                    event.postValue(OpenEvtaLixPage(action.option))
                }
            }

            is SelectLayerAction.CloseCTA -> {
                // Close button and system back differ only in the tracked event; both end in
                // DismissEvent.
                tracker.trackSelectIdToVerifyLayer(
                    event = SelectIdToVerifyLayerEvent.select_id_verification_layer_close_cta,
                    source = action.source,
                    option = action.option
                )
                event.postValue(DismissEvent)
            }

            is SelectLayerAction.SystemBack -> {
                tracker.trackSelectIdToVerifyLayer(
                    event = SelectIdToVerifyLayerEvent.select_id_verification_layer_system_back,
                    source = action.source,
                    option = action.option
                )
                event.postValue(DismissEvent)
            }
        }
    }
}
