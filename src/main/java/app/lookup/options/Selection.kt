/*
 * Builds serializable picker entries whose value either mirrors the shown text or marks a
 * placeholder.
 */
package app.lookup.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name independent of this package.
 */
@Serializable
@SerialName("com.zalvara.kmm.members.lookup_data.data.lookup.repository.model.Selection")
data class Selection(
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
) {
    companion object {
        /**
         * Placeholders are told apart by their literal value, not by their text.
         */
        fun createPlaceholder(displayValue: String = "Select") =
            Selection(displayValue = displayValue, value = "placeHolder")

        fun createSelection(displayValue: String) =
            Selection(displayValue = displayValue, value = displayValue)

        /** [createSelection] under the name the pages' prefillers call it by. */
        fun from(displayValue: String) = createSelection(displayValue)

        /**
         * The given value also becomes the shown text.
         */
        fun fromValue(value: String) = createSelection(value)
    }
}
