package shaadilivehelp

/** The member the help chat is opened for, and the chat's restore id if one is stored. */
data class UserDetails(
    val memberId: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val phoneCountryCode: String?,
    val restoreId: String?
)
