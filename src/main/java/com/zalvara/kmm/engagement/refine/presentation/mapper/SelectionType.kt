package com.zalvara.kmm.engagement.refine.presentation.mapper

/**
 * How a refine group is picked from: one option (a dialog of choices) or several (a list with
 * search). A group's key tells which (valvotix.toSelectionType).
 */
sealed class SelectionType {
    object SingleSelectionType : SelectionType()
    object MultiSelectionType : SelectionType()
}
