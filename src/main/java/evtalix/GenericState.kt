/*
 * Form state for non-Aadhaar IDs: it forwards its header, name and card-number texts to
 * IdFormState and fixes both boolean arguments to true.
 */
package evtalix

import com.zalvara.android.feature.digital_id_verification.IdOption

data class GenericState(
    override val idType: IdOption,
    override val headerText: String,
    override val fullNameLabel: String,
    override val fullNameHint: String,

    override val dontRememberHeader: String,
    override val dontRememberMessage: String,
    override val cardNoLabel: String,
    override val cardNoHint: String,
) : IdFormState(
    idType,
    headerText,
    true,
    fullNameLabel,
    fullNameHint,
    dontRememberHeader,
    dontRememberMessage,
    true,
    cardNoLabel,
    cardNoHint
)
