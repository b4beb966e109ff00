package account.deletion.exit

/**
 * Mapped like FoundAMatchNewFlowScreen: reason found_a_match, category found_from_zalvara.
 */
data class AccountDeletedNewFlow (
    val delProfileToken: String,
    val fountAMatchNewFlow: FoundAMatchNewFlowScreen
): ExitProcessState()
