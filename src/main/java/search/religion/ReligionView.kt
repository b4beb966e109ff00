/*
 * Display callbacks that ReligionFilter drives: summary texts, food section visibility, the
 * manglik flag and caste field state.
 */
package search.religion

interface ReligionView {
    abstract fun setVisibility(visibility: Int)
    abstract fun setSelectedReligion(text: String)
    abstract fun setManglikSelected(selected: Boolean)
    abstract fun setCasteEnabled(enabled: Boolean)
    abstract fun setSelectedProfession(text: String)
    abstract fun setSelectedFood(text: String)
    abstract fun setCasteVisible(visible: Boolean)
}
