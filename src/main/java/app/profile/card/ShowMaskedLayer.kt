/*
 * Posted by updateMaskedLayer for locked profiles, with the source taken from prinoVan.
 */
package app.profile.card

data class ShowMaskedLayer(val data : Map<String, String>) : UiEffect()
