/*
 * Holds discount text and amount fields decoded from a JSON response, with a nested enum, read
 * from the "flow" key, naming which of four flows applies.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing a key still decodes, giving empty strings,
 * zero amounts and unchecked checkbox, except isDiscountPercent, which falls back to true.
 */
@Serializable
data class FenvoVoDetails(
    val text: String = "",
    @SerialName("discount_text")
    val discountText: String = "",
    @SerialName("flow")
    val fenvoVoType: FenvoVoType = FenvoVoType.NONE,
    @SerialName("checkbox_enabled")
    val checkBoxDefaultCheck: Boolean = false,
    @SerialName("total_amount")
    val totalAmount: Int = 0,
    @SerialName("final_discounted_amount")
    val finalDiscountedAmount: Int = 0,
    @SerialName("discount_type_percent")
    val isDiscountPercent: Boolean = true,
    @SerialName("discounted_amount_percent_value")
    val discountAmountValue: Int = 0,
    @SerialName("discounted_amount_percent_text")
    val discountReceivedText: String = "",
    @SerialName("discounted_amount_percent_prefix_text")
    val discountedReceivedPrefixText: String = "",
    @SerialName("discounted_amount_percent_prefix_text_deselected")
    val discountedAmountPrefixDeselected: String = "",
    @SerialName("discounted_amount_percent_text_deselected")
    val discountAmountPercentDeselected: String = "",
    @SerialName("discount_applied_info")
    val discountAppliedText: String = "",
) {
    /**
     * Values decode by their constant names, so the JSON "flow" string must match one exactly; an
     * unknown string fails decoding under default Json settings.
     */
    enum class FenvoVoType {
        MANDATORY,
        OPTIN,
        OPTOUT,
        /**
         * NONE is the value used when the "flow" key is absent.
         */
        NONE;
    }
}
