/*
 * Decides whether a partner-preference field is shown by combining a per-field rule on the parent
 * field's selections with the field's display mode.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey.*

class PpFieldVisibilityChecker : PpFieldValidator {

    private fun isAnyParentSelectionAllowed(
        parentSelections: List<String>?,
        validationRulesConstraints: List<String>?
    ): Boolean {

        // Null or empty constraints, or null parent selections, count as not allowed; otherwise
        // one parent value found in the constraints is enough.
        if(validationRulesConstraints.isNullOrEmpty()|| parentSelections==null)
            return false
        return parentSelections.any {
            validationRulesConstraints.contains(it)
        }
    }

    private fun isNotInvisible(displayMode: String?): Boolean = FieldDisplayMode.INVISIBLE.text != displayMode

    override fun isValid(
        ppUIObjectKey: PpUIObjectKey,
        parentSelections: List<String>?,
        validationRulesConstraints: List<String>?,
        displayMode: String?
    ): Boolean {
        val visible = when (ppUIObjectKey) {
            CHILDREN -> {
                // CHILDREN is also shown when the parent has no selections, so it is hidden only
                // when selections exist and none of them matches.
                isAnyParentSelectionAllowed(parentSelections, validationRulesConstraints) ||
                        parentSelections.isNullOrEmpty()
            }

            // These fields need at least one parent selection and ignore the constraints.
            CASTE, STATE, DISTRICT -> !parentSelections.isNullOrEmpty()

            MANGLIK, GOTRA, OCCUPATION ->
                isAnyParentSelectionAllowed(parentSelections, validationRulesConstraints)

            else -> true
        }
        // A field that passes its rule is still hidden when its mode equals the INVISIBLE text; a
        // null mode keeps it visible.
        return visible && isNotInvisible(displayMode)
    }
}
