/*
 * UI effect pairing an EvriNorType with a premiumIntent string; as a data class, two instances are
 * equal when both fields match.
 */
package app.profile.card

import com.zalvara.android.feature.relationship.views.EvriNorType

data class ShowEvriNor(
    val evriNorType: EvriNorType,
    val premiumIntent: String
) : UiEffect()
