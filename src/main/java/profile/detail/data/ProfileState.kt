package profile.detail.data

/** What the profile detail screen is told about the profile on show (see StateSource). */
abstract class ProfileState {
    /** What the state carries (an action's response ...); null when it carries nothing. */
    open fun value(): Any? = null
}
