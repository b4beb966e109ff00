package shaadilivehelp

/** What the help screen asks of its view model: load the page, or keep the chat's restore id. */
sealed class CoreAction {
    object Load : CoreAction()

    data class Identify(val memberId: String, val restoreId: String?) : CoreAction()
}
