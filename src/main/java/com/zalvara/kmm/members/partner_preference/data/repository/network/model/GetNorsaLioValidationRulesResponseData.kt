/*
 * Decodes a validation-rules response whose partner field holds PartnerRules; with no default,
 * that key must be present.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GetNorsaLioValidationRulesResponseData(
    val partner : PartnerRules
)
