package privacy

/**
 * Who may see the member's phone number: the choices the settings offer (one is selected), and
 * whether the member may change it at all (disabled).
 */
data class PrivacyPhoneListSetting(
    val disabled: Boolean? = null,
    val options: List<PrivacyPhoneOption> = emptyList()
) {
    val selected: PrivacyPhoneOption? get() = options.firstOrNull { it.isSelected }
}

/** One choice: its id (the value the settings API takes), its text, and its state. */
data class PrivacyPhoneOption(
    val id: String? = null,
    val text: String? = null,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val tooltip: String? = null
)
