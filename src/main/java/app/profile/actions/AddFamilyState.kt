/*
 * Same shape as AddAstroState: a ViewState2 holding a string-to-boolean map.
 */
package app.profile.actions

data class AddFamilyState(val bundle: Map<String, Boolean>) :
    ViewState2()
