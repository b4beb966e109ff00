/*
 * Single-method callback that receives a label string on selection.
 */
package app.profile.tracking

interface ClickCallback {
    fun onSelected(label: String)
}
