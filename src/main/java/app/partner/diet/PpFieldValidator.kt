/*
 * Contract judging whether a field keyed by PpUIObjectKey is valid.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

interface PpFieldValidator {
    /**
     * Only the key is required; displayMode defaults to EDITABLE's text and both lists default to
     * null.
     */
    fun isValid(
        ppUIObjectKey: PpUIObjectKey,
        parentSelections: List<String>? = null,
        validationRulesConstraints: List<String>? = null,
        displayMode: String? = FieldDisplayMode.EDITABLE.text
    ): Boolean
}
