/*
 * ID verification input that adds an optional card number, which the validator also requires to be
 * non-blank.
 */
package idverification.request

import com.zalvara.android.feature.digital_id_verification.IdOption

data class GenericRequest(
    override val idType: IdOption,
    override val name: String?,
    val cardNo: String?
): IdRequest() {
    override fun toString(): String = "Generic(idType=$idType, name=$name, cardNo=$cardNo)"
}
