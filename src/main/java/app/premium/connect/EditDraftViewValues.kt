package app.premium.connect

/**
 * Values shown in the connect message draft editor.
 * @param isEditable whether the draft can be edited
 */
data class EditDraftViewValues(
    val message: String = "",
    val hint: String = "Connect Message",
    val textBoxHint: String = "Type your message here...",
    val prefillText: String = "",
    val isEditable: Boolean = true
)
