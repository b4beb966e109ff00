package member.session

/**
 * Only the member name is nullable. Id, email and phone are always non-null strings.
 */
interface MemberSessionData {
    val memberId: String
    val memberName: String?
    val memberEmail: String
    val memberPhone: String
}
