/*
 * Three field display modes, each carrying the lowercase string form used elsewhere.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

enum class FieldDisplayMode(val text: String) {
    EDITABLE("editable"),
    INVISIBLE("invisible"),
    LOCKED("locked")
}
