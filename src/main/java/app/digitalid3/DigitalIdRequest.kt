/*
 * The input bundle handed to a digital ID verifier.
 */
package app.digitalid3

import com.zalvara.android.feature.digital_id_verification.IdOption

data class DigitalIdRequest(
    val type: IdOption,
    val name: String,
    val number: String
) {
    /**
     * The output is labelled RequestDTO rather than the class name.
     */
    override fun toString(): String = "RequestDTO(type=$type, name=$name, number=$number)"
}
