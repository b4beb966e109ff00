/*
 * Converts AddIdDetailScreenResult into the two UI-side models, copying fields one to one with
 * renamed targets.
 */
package idverification

import evtalix.AddIdDetailUiModel
import evtalix.GenericState as GenericIdState

/**
 * Drops cardNoLabel and cardNoHint, since AddIdDetailUiModel takes no card-number fields.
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
 * Null card-number label or hint becomes an empty string, so GenericIdState always receives
 * non-null values.
 */
fun AddIdDetailScreenResult.toDtoWithDefaults() =
    GenericIdState(
        idType = this.idType,
        headerText = this.header,
        fullNameLabel = this.fullNameLabel,
        fullNameHint = this.fullNameHint,
        dontRememberHeader = this.dontRememberHeader,
        dontRememberMessage = this.dontRememberMessage,
        cardNoLabel = this.cardNoLabel ?: "",
        cardNoHint = this.cardNoHint ?: ""
    )
