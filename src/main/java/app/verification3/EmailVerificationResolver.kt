/*
 * Reports VerificationRequired only when the stored member's email is known to be unverified and
 * the attempt handler answers a resume request with WaitResult.
 */
package app.verification3

import checkout.flow.RequestHandler
import checkout.flow.ResumeRequest
import checkout.flow.WaitResult
import member.MemberRepository

class EmailVerificationResolver(
    private val memberRepository: MemberRepository,
    private val emailVerificationAttempted: RequestHandler,
) : VerificationStateSupplier {

    override fun invoke(): VerificationState {
        return if (needsVerification()) VerificationRequired else VerificationComplete
    }

    private fun needsVerification(): Boolean {
        return isEmailUnverified() && hasVerificationAttempt()
    }

    private fun isEmailUnverified(): Boolean {
        // A missing member, contact or flag yields false, so an unknown status does not require
        // verification.
        return memberRepository.data?.contact?.emailVerified?.not() ?: false
    }

    private fun hasVerificationAttempt(): Boolean {
        return emailVerificationAttempted.handle(ResumeRequest) == WaitResult
    }
}
