/*
 * Supplies the member login, which may be null.
 */
package member.session

interface MemberLoginProvider {
    val memberLogin: String?
}
