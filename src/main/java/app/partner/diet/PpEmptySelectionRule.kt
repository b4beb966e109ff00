/*
 * Reports an empty selection for any of five restricted preference keys. isSelectionValid returns
 * true only when the list is empty and the key is restricted, and it returns false for any
 * non-empty list or any other key.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

internal class PpEmptySelectionRule : PpSelectionValidator {
    private val restrictedKeys =
        listOf(
            PpUIObjectKey.INDUSTRY,
            PpUIObjectKey.GREW_UP_IN,
            PpUIObjectKey.ETHNICITY,
            PpUIObjectKey.RESIDENCY_STATUS,
            PpUIObjectKey.RELATIONSHIP,
        )

    override fun isSelectionValid(
        ppUIObjectKey: PpUIObjectKey,
        selectionsList: List<String>,
    ): Boolean = selectionsList.isEmpty() && ppUIObjectKey in restrictedKeys
}
