package garvevel

import app.lookup.options.Selection

/**
 * The photo-privacy dialog: whether a save is running, the privacy options, the option the member
 * picked (null: none yet) and how many options are shown (the rest wait behind "more").
 */
data class GarveVelState(
    val isSaving: Boolean,
    val privacyOptions: List<Selection> = emptyList(),
    val userSelected: String? = null,
    val visibleCount: Int = 0
) {
    /** The options listed now. */
    val shownOptions: List<Selection>
        get() = privacyOptions.take(visibleCount)

    /** The option shown as chosen. */
    val currentPrivacy: String?
        get() = userSelected

    /** "More" shows while some options are still hidden. */
    val isMoreVisible: Boolean
        get() = visibleCount < privacyOptions.size
}
