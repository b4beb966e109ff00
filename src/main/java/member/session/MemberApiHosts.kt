package member.session

/**
 * The hosts the member APIs are called on, each ending with "/" (callers append paths such as
 * "api/profiles/..", "v1/photo/uploads" or "api/files/.."). All member services answer on the
 * member host; the backend setting (app.network.BackendUrl) moves every call when it is set.
 */
class MemberApiHosts(private val memberHost: String = MEMBER_HOST) : MemberSessionData {
    override val memberId: String get() = memberHost
    override val memberName: String? get() = memberHost
    override val memberEmail: String get() = memberHost
    override val memberPhone: String get() = memberHost

    override fun getBaseUrl(): String = memberHost

    companion object {
        const val MEMBER_HOST = "https://ww4.matrimony.example/"
    }
}
