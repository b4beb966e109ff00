/*
 * Callable contract that turns a RalteBexRequest into a VerificationResult, suspending.
 */
package raltebex

interface RalteBexUseCase {
    suspend operator fun invoke(requestDTO: RalteBexRequest): VerificationResult
}
