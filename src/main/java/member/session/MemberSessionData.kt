package member.session

/**
 * Only the member name is nullable. Id, email and phone are always non-null strings.
 */
interface MemberSessionData {
    val memberId: String
    val memberName: String?
    val memberEmail: String
    val memberPhone: String

    /**
     * The API host the member's calls go to, ending with "/" (paths are appended to it); the
     * backend setting (app.network.BackendUrl) moves it when set.
     */
    fun getBaseUrl(): String = "https://ww4.matrimony.example/"
}
