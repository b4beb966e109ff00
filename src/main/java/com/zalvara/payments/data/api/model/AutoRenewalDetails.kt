package com.zalvara.payments.data.api.model

/**
 * Auto-renewal offered with a mode of payment: how it is offered, its text, and whether its
 * checkbox starts ticked.
 */
data class AutoRenewalDetails(
    val type: AutoRenewalType,
    val text: String,
    val checkboxTickedByDefault: Boolean
) {
    val isSelectedByDefault: Boolean
        get() = checkboxTickedByDefault

    /** [value]: the flow's name as the server sends it (an order's consent_type). */
    enum class AutoRenewalType(val value: String) { MANDATORY("MANDATORY"), OPT_IN("OPTIN"), OPT_OUT("OPTOUT"), NONE("NONE") }
}
