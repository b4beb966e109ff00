package idverification

import evtalix.AddIdDetailUiModel
import evtalix.GenericIdState

/**
 * Drops cardNoLabel and cardNoHint, so AADHAAR and other types map alike here.
 */
fun AddIdDetailScreenResult.toDto() =
    AddIdDetailUiModel(
        idType = idType,
        header = header,
        fullNameLabel = fullNameLabel,
        fullNameHint = fullNameHint,
        dontRememberIdHeader = dontRememberHeader,
        dontRememberIdDesc = dontRememberMessage
    )

/**
 * Null card number texts become empty strings. For example, AADHAAR gives idLabel "" and idHint
 * "".
 */
fun AddIdDetailScreenResult.toDtoWithDefaults() =
    GenericIdState(
        idType = this.idType,
        header = this.header,
        fullNameLabel = this.fullNameLabel,
        fullNameHint = this.fullNameHint,
        dontRememberIdHeader = this.dontRememberHeader,
        dontRememberIdDesc = this.dontRememberMessage,
        idLabel = this.cardNoLabel ?: "",
        idHint = this.cardNoHint ?: ""
    )
