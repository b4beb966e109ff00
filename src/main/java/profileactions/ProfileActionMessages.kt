package profileactions

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse

/**
 * The short message a listing shows after a relationship action on one of its profiles succeeded;
 * null for anything else (no message is shown).
 */
class ProfileActionMessages {

    fun getMessage(data: Any?): String? {
        if (data !is ActionResponse) return null
        val name = data.displayName.ifBlank { "this member" }
        return when (data.actions) {
            ACTIONS.CONNECT -> "Connect sent to $name"
            ACTIONS.SUPER_CONNECT -> "Super Connect sent to $name"
            ACTIONS.CANCEL -> "Connect to $name cancelled"
            ACTIONS.REMIND -> "Reminder sent to $name"
            ACTIONS.ACCEPT -> "You accepted $name's invitation"
            ACTIONS.DECLINE -> "You declined $name's invitation"
            ACTIONS.DELETE -> "$name was deleted"
        }
    }
}
