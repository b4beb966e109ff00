/*
 * Input for ID verification that carries only the ID type and an optional name.
 */
package idverification.request

import com.zalvara.android.feature.digital_id_verification.IdOption

data class AadhaarRequest(
    override val idType: IdOption,
    override val name: String?
): IdRequest() {
    override fun toString(): String = "Aadhaar(idType=$idType, name=$name)"
}
