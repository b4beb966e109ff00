package listeners

/**
 * What the astro sheet (AstroContainerBottomsheet) hears from its scenes: the main scene's edit, close and refresh,
 * the place-of-birth field's validity and pick, the raashi picked (its position in the grid).
 * The place field and the main scene call some of these under other names, which hand on to the sheet's members.
 */
interface AstroClickListener {
    fun onRaashiSelected(position: Int)

    fun onPlaceSelected(selectedTimezone: Float?, selectedCity: String, selectedState: String, selectedCountry: String)

    fun onDismissRequested(shouldTrackClose: Boolean)

    fun onEditTimeOfBirth()

    fun setNextEnabled(enabled: Boolean)

    /** After a relationship action taken in the main scene: the member's astro details are fetched again. */
    fun refresh()

    fun onPlaceSelectionChanged(valid: Boolean) = setNextEnabled(valid)

    fun onPlaceOfBirthSelected(timezone: Float?, city: String, state: String, country: String) =
        onPlaceSelected(timezone, city, state, country)

    fun onEditClick() = onEditTimeOfBirth()

    fun onCtaClick(shouldTrackClose: Boolean) = onDismissRequested(shouldTrackClose)
}
