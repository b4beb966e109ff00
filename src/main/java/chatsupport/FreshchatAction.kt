package chatsupport

sealed class FreshchatAction {
    /** The support chat SDK generated a restore id for this member's conversations. */
    data class SaveRestoreId(val memberLogin: String?, val restoreId: String?) : FreshchatAction()
}
