/*
 * Joins the access-token and member-login provider contracts with setters for the member id, chat
 * session id and access token.
 */
package app.auth3

import member.session.AccessTokenProvider
import member.session.MemberLoginProvider

interface AuthSession:AccessTokenProvider,MemberLoginProvider
{
    fun setMemberId(memberId:String)
    fun setChatSessionId(chat_id:String)
    fun setAccessToken(abcToken:String)
    override val accessToken:String
    override val memberLogin:String?
}
