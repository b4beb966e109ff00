package app.search.mothertongue

/** The mother-tongue summary of the search form. */
interface MotherTongueListener {
    fun setMotherTongueText(truncatedText: String)
}
