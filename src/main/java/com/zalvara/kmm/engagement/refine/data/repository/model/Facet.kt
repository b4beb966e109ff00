/*
 * Models one refine option and its selection state.
 */
package com.zalvara.kmm.engagement.refine.data.repository.model

data class Facet(
    val value: String,
    val displayValue: String,
    val count: Int,
    var selected: String,
    val groupTitle: String
) {
    fun isSelected() : Boolean{
        // Any value except exactly "N" (case-sensitive) counts as selected.
        return selected != "N"
    }
}
