package evtalix

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Form content for one ID type: labels, hints, texts and visibility flags.
 */
sealed class IdFormState(
    open val idType: IdOption,
    open val headerText: String,
    open val isFullNameVisible: Boolean,
    open val fullNameLabel: String,
    open val fullNameHint: String,
    open val dontRememberHeader: String,
    open val dontRememberMessage: String,
    open val isCardNoVisible: Boolean,
    open val cardNoLabel: String,
    open val cardNoHint: String
) : ViewState2()
