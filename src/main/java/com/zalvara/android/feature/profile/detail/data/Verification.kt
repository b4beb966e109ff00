/*
 * Derives badge visibility and a GREEN shield check from verification data.
 */
package com.zalvara.android.feature.profile.detail.data

data class Verification(val is_digital_id_proof_verified: Boolean = false,
                        val shield_state: String,
                        val verified_proofs: List<String>,) {
    /**
     * Ignores shield_state and the digital flag, so any proof shows the badge.
     */
    val shouldShowBadge: Boolean
        get() {
            return verified_proofs.isNotEmpty()
        }
    fun isGreen(): Boolean = "GREEN" == shield_state
}
