package contacts

import app.profile.actions.BooleanClickListener
import relationship.state.ContactAction

/**
 * The member asked to report a contact's misuse: [profileId] is reported, [message] names them in
 * the report. The list's screen opens the report; contacting the profile is not part of it.
 */
data class ReportMisuseAction(val profileId: String, val message: String) : ContactAction {
    override fun contactProfile() = Unit
}

/**
 * The member asked to block a contact: the screen asks for confirmation and [blockDetails] acts on
 * the answer (with whether misuse is reported too). None means there is nothing to confirm.
 */
data class BlockContactAction(val profileId: String, val blockDetails: BooleanClickListener?) : ContactAction {
    override fun contactProfile() = Unit
}
