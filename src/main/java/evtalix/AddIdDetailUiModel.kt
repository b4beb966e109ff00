package evtalix

import com.zalvara.android.feature.digital_id_verification.IdOption

/** The form of an ID checked by its number alone (AADHAAR): one input, no card number field. */
data class AddIdDetailUiModel(
    override val idType: IdOption,
    val header: String,
    override val fullNameLabel: String,
    override val fullNameHint: String,
    val dontRememberIdHeader: String,
    val dontRememberIdDesc: String,
) : IdFormState(idType, header, true, fullNameLabel, fullNameHint, dontRememberIdHeader, dontRememberIdDesc, false, "", "")
