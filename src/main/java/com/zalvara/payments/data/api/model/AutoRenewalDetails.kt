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

    enum class AutoRenewalType { MANDATORY, OPT_IN, OPT_OUT, NONE }
}
