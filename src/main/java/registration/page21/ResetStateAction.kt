package registration.page21

import page21.Page2RedesignState

/**
 * Small mutation helper: set loading state and immediately emit to viewModel.
 */
internal class ResetStateAction(private val viewModel: Page2RedesignViewModel) {
    /**
     * Only switches to Loading; view data and errors stay as they are.
     */
    operator fun invoke() {
        viewModel.setViewDataState(Page2RedesignState.Loading)
    }
}
