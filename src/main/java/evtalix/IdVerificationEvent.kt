/*
 * A sealed set of ID verification inputs: Initialize and Reinitialize carry the ID type and a
 * source string, VerifyCta carries the entered name and card number, and the others carry nothing.
 */
package evtalix

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdVerificationEvent {

    data class Initialize(val idType: IdOption, val source: String) : IdVerificationEvent()
    data class Reinitialize(val idType: IdOption, val source: String) : IdVerificationEvent()

    object Close : IdVerificationEvent()

    object Back : IdVerificationEvent()

    data class VerifyCta(val idType: IdOption, val name: String, val cardNo: String) : IdVerificationEvent()

    object Retry : IdVerificationEvent()

    object Submit : IdVerificationEvent()

    object Skip : IdVerificationEvent()
}
