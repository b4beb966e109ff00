/*
 * Singleton state with loading true, posted when an UpdateLoading action turns loading on.
 */
package app.digitalid.verification

object LoadingState2 : VerificationState(true)
