package registration.page21

/**
 * Apply the given view data, clear errors and end loading.
 */
internal class StateUpdateAction(private val viewModel: Page2RedesignViewModel) {
    /**
     * The view data is applied first, then errors are cleared and the loading flag is set false.
     */
    private fun applyState(state: Page21ViewData) {
        viewModel.updateViewState(state)
        viewModel.clearErrors()
        viewModel.loadingFlow.value = false


    }

    operator fun invoke(it: Page21ViewData) {
        applyState(it)
    }
}
