package app.callbacks2

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

interface OverlayCallback {
    /**
     * A null overlay is passed through as given.
     */
    fun onOverlayChanged(pendingOverlay: Overlay?)
}
