package app.profile.verification

import member.MemberRepository

class IndianIdProofCheck(private val memberRepo: MemberRepository) : Condition {
    override fun invoke(): Boolean = isUnverifiedIndianMember()

    /**
     * A missing member record always makes the whole check false.
     */
    private fun isUnverifiedIndianMember(): Boolean = hasUnverifiedDigitalId() && isIndianMember()

    // Only true when the verification data is present and reports the digital ID proof as unverified.
    private fun hasUnverifiedDigitalId() =
        memberRepo.getData()?.verification?.is_digital_id_proof_verified == false

    /**
     * Exact, case-sensitive match on "India" (the country of residence); a null country yields false.
     */
    private fun isIndianMember(): Boolean =
        when (memberRepo.getData()?.countryOfResidence) {
            "India" -> true
            else -> false
        }
}
