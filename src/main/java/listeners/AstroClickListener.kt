package listeners

/** What the astro sheet hears from its selection views: the raashi picked (its position in the grid). */
interface AstroClickListener {
    fun onRaashiSelected(position: Int)
}
