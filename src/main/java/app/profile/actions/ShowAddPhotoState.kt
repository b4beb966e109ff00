package app.profile.actions

/**
 * View state requesting add-photo, with an optional string map, default null.
 */
data class ShowAddPhotoState(val bundle: Map<String, String>? = null) : ViewState2()
