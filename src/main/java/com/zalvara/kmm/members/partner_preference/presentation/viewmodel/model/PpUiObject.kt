/*
 * Describes one displayed field: its key, title, shown value, UI and content types, visibility and
 * display mode, plus optional selections, suggestions, validation rules and parent-linked
 * selections. The display mode is kept as a plain string that defaults to the text of
 * FieldDisplayMode.EDITABLE, "editable". Equality and hashing are written by hand over the same
 * field set.
 */
package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

data class PpUiObject(
    val key: PpUIObjectKey,
    val displayTitle: String,
    val displayValue: String,
    val type: UIType?,
    val contentType: PPContentType = PPContentType.TEXT,
    val isVisible: Boolean = true,
    val displayMode: String? = FieldDisplayMode.EDITABLE.text,
    var selections: List<String>? = null,
    var suggestions: List<Suggestions>? = null,
    val canShowWarning :Boolean = false,
    val parentDependency: PpUIObjectKey? = null,
    val validationRulesList:List<String>? = null,
    var selectionsWithParentMapping: List<SelectionsWithParentMapping>? = null,
) {
    // canShowWarning is not part of equality
    override fun equals(other: Any?): Boolean {
        // Compares the twelve listed fields, including list contents by value.
        if (other is PpUiObject) {
            return key == other.key && displayTitle == other.displayTitle
                    && displayValue == other.displayValue && type == other.type
                    && contentType == other.contentType && isVisible == other.isVisible
                    && displayMode == other.displayMode && selections == other.selections
                    && suggestions == other.suggestions && parentDependency == other.parentDependency
                    && validationRulesList == other.validationRulesList
                    && selectionsWithParentMapping == other.selectionsWithParentMapping
        }
        // Reached only for non-PpUiObject arguments, including null; the inherited check is
        // reference identity, so this returns false.
        return super.equals(other)
    }

    /**
     * Hashes the same twelve fields that equals compares, in one list, so objects that are equal
     * always get equal hash codes.
     */
    override fun hashCode(): Int = listOf(
        key, displayTitle, displayValue, type, contentType, isVisible, displayMode,
        selections, suggestions, parentDependency, validationRulesList, selectionsWithParentMapping
    ).hashCode()
}
