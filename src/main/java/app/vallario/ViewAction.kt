/*
 * Actions handled by BravoZaCounterViewModel.onAction; FooterClick leads to phone-verify CTA
 * tracking.
 */
package app.vallario

sealed interface ViewAction {
    sealed class CounterAction {
        object FooterClick : CounterAction()
    }
}
