/*
 * Inputs to the verification ViewModel: set its ID option and source, or switch loading on or off.
 */
package app.digitalid.verification

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class VerificationAction {
    data class Initialize(val idType: IdOption, val source: String) : VerificationAction()
    data class UpdateLoading(val state: Boolean) : VerificationAction()
}
