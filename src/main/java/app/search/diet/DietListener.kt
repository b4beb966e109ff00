package app.search.diet

/** The lifestyle summaries of the search form, and whether the eggetarian choice shows. */
interface DietListener {
    fun setDietText(s: String)
    fun setEggetarianVisible(bool: Boolean)
    fun setBodyTypeText(s: String)
    fun setSkinToneText(s: String)
    fun setSmokeText(s: String)
    fun setDrinkText(s: String)
}
