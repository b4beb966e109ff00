package com.zalvara.android.data.network.models.response.soa_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A member's verification as a profile listing carries it: the state of the verified shield and the proofs that were
 * verified (id, phone, email ...).
 */
class Verification : Serializable {
    @SerializedName("shield_state")
    var shieldState: String? = null

    @SerializedName("verified_proofs")
    var verifiedProofs: List<String>? = null
}
