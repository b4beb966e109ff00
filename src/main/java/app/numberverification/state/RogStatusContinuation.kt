package app.numberverification.state

/**
 * Runs the ROG status check through the account repository.
 */
internal class RogStatusContinuation(
    private val viewModel: NumberVerificationViewModel,
) {
    /**
     * Passes null to logRegistration and emits no event itself.
     */
    suspend fun run() {
        viewModel.getAccountRepository().logRegistration(null)
    }
}
