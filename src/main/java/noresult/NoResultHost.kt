package noresult

/** A screen that shows its no-results case in place of its content. */
interface NoResultHost {
    fun showNoResults()
}
