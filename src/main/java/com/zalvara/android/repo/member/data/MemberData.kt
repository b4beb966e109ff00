package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.PhotoDetails

/**
 * The logged-in member's own profile as the launch batch returns it ("memberData": a list whose
 * first item is the member): account state, ID verification, name and gender (basic), photos,
 * whether the email is verified (contact) and whether the member is an NRI-plus member (location).
 */
data class MemberData(
    @SerializedName("account")
    val account: Account,
    @SerializedName("verification")
    val verification: Verification?,
    @SerializedName("basic")
    val basic: Basic,
    @SerializedName("photoDetails")
    val photoDetails: PhotoDetails,
    @SerializedName("country_of_residence")
    val countryOfResidence: String? = null,
    @SerializedName("contact")
    val contact: Contact? = null,
    @SerializedName("location")
    val location: MemberLocation = MemberLocation()
) {
    /** A resident Indian member (lives in India). */
    fun isMemberRI(): Boolean = countryOfResidence.equals("India", ignoreCase = true)

    /** The member's contact details' state: whether the email address is verified. */
    data class Contact(
        @SerializedName("email_verified")
        val emailVerified: Boolean? = null
    )

    /** The member's ID verification: the shield shown on the profile, the proofs verified and whether the digital ID proof is. */
    data class Verification(
        @SerializedName("shield_state")
        val shield_state: String?,
        @SerializedName("verified_proofs")
        val verified_proofs: List<String>?,
        @SerializedName("is_digital_id_proof_verified")
        val is_digital_id_proof_verified: Boolean? = null
    )
}
