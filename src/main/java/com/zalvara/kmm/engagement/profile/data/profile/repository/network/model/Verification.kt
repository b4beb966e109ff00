/*
 * Serializable verification record whose derived flags show a badge when any proof is verified and
 * report whether the shield state is green.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Verification(

    val is_digital_id_proof_verified: Boolean = false,
    @SerialName("shield_state")
    val shieldState: String,
    @SerialName("verified_proofs")
    val verifiedProofs: List<String>,
) {

    val shouldShowBadge: Boolean
        get() {
            return verifiedProofs.isNotEmpty()
        }
    val isGreen : Boolean
        get() {
            // Exact, case-sensitive comparison, so "Green" yields false.
            return "GREEN" == shieldState
        }


}
