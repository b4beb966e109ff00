package belledex

/**
 * One-off results of the call settings sheet.
 */
sealed class BelleDexEvent {
    /** A chosen setting was stored. */
    data class SettingSaved(val setting: String) : BelleDexEvent()
}
