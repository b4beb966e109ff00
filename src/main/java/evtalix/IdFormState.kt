package evtalix

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Form content for one ID type; idType and both hints stay private, while labels, texts and
 * visibility flags are open.
 */
sealed class IdFormState(
    private val idType: IdOption,
    open val headerText: String,
    open val isFullNameVisible: Boolean,
    open val fullNameLabel: String,
    private val fullNameHint: String,
    open val dontRememberHeader: String,
    open val dontRememberMessage: String,
    open val isCardNoVisible: Boolean,
    open val cardNoLabel: String,
    private val cardNoHint: String
) : ViewState2()
