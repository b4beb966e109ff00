package app.numberverification2

/** The SMS retriever reported a failure other than a timeout; no code was read. */
object EmptyState : NumberVerificationHelper()
