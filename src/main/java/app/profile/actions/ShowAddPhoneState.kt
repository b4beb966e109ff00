package app.profile.actions

/**
 * View state requesting add-phone, with an optional string-to-int map, default null.
 */
data class ShowAddPhoneState(val bundle: Map<String, Int>? = null) : ViewState2()
