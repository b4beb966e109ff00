package contacts

import app.profile.actions.BooleanClickListener
import app.tracking8.EventContext
import relationship.state.ContactAction

/**
 * The member asked to report a contact's misuse: [profileId] is reported, [message] names them in
 * the report. The list's screen opens the report; contacting the profile is not part of it.
 */
data class ReportMisuseAction(
    val profileId: String,
    val message: String,
    val params: Map<String, String> = emptyMap(),
    val prinoVan: EventContext? = null
) : ContactAction {
    override fun contactProfile() = Unit
}

/**
 * The member asked to block a contact: the screen asks for confirmation and [blockDetails] acts on
 * the answer (with whether misuse is reported too). None means there is nothing to confirm.
 */
data class BlockContactAction(
    val profileId: String,
    val blockDetails: BooleanClickListener?,
    val profileName: String = "",
    val prinoVan: EventContext? = null
) : ContactAction {
    /** As a contact row raises it: the contact's name first, then what acts on the answer. */
    constructor(profileId: String, profileName: String, blockDetails: BooleanClickListener?, prinoVan: EventContext) :
        this(profileId, blockDetails, profileName, prinoVan)

    override fun contactProfile() = Unit
}
