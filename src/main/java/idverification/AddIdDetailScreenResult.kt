/*
 * Texts for the add-ID detail screen, produced by IdVerificationRequestMapper and tied to the
 * chosen IdOption.
 */
package idverification

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * cardNoLabel and cardNoHint are null when no card-number input applies.
 */
data class AddIdDetailScreenResult(
    val idType: IdOption,
    val header: String,
    val fullNameLabel: String,
    val fullNameHint: String,
    val dontRememberHeader: String,
    val dontRememberMessage: String,
    val cardNoLabel: String?,
    val cardNoHint: String?
) : IdVerificationResult()
