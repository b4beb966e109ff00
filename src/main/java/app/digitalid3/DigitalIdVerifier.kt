/*
 * The contract that turns a DigitalIdRequest into a VerifyResult, suspending during the check.
 */
package app.digitalid3

interface DigitalIdVerifier {
    suspend fun verify(requestDTO: DigitalIdRequest): VerifyResult
}
