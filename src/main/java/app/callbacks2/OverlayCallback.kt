package app.callbacks2

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

interface OverlayCallback {
    /**
     * The overlay to show on the card (its implementers, the stack's cards and the stack, take a
     * non-null one).
     */
    fun onOverlayChanged(pendingOverlay: Overlay)
}
