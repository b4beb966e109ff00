package app.profile.verification

/**
 * Implementations are called like a function, e.g. check(), through operator invoke.
 */
interface Condition {
    /**
     * Whether the condition currently holds.
     */
    operator fun invoke(): Boolean
}
