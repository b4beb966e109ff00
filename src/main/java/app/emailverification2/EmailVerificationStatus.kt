/*
 * Maps a verification state supplier onto an Enabled or Disabled email status.
 */
package app.emailverification2

import app.verification3.VerificationRequired
import app.verification3.VerificationStateSupplier

class EmailVerificationStatus(
    private val allowEmailVerification: VerificationStateSupplier
) : StatusSupplier {

    /**
     * The supplier is called again on each read, with no caching.
     */
    private val isAllowed: Boolean
        get() = allowEmailVerification.invoke() == VerificationRequired

    override fun invoke(): EmailStatus {
        // Any state other than VerificationRequired gives Disabled.
        return if (isAllowed) Enabled else Disabled
    }
}
