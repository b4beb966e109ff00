package app.relationship.carousel

/**
 * Click handler bound into a mini card's layout: called when the member taps the card's contact
 * button.
 */
interface ContactListener {
    fun onContact()
}
