package app.profile.messages

import profile.detail.data.ProfileState

/** An action on the profile finished: the message to show for it and what the action asked for. */
data class ActionEvent(val message: String?, val actionRequired: Any?) : ProfileState() {
    override fun value(): Any? = actionRequired
}
