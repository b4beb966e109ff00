/*
 * Receives a facet checkbox change with its adapter position, new checked state and label.
 */
package refine2

interface FacetSelectionCallback {
    fun onSelectionChanged(position : Int, isChecked : Boolean, displayValue : String)
}
