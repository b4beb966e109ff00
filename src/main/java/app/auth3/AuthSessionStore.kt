/*
 * Persists session values as strings in a PreferenceStore under fixed keys, and reads them back
 * from storage on every property access.
 */
package app.auth3

import preferences.PreferenceStore

class AuthSessionStore(private val localStorage: PreferenceStore):AuthSession
{
    override fun setChatSessionId(chat_id: String) {
        localStorage.putString(KEY_CHAT_SESSION_ID, chat_id)
    }

    override fun setAccessToken(abcToken: String) {
        localStorage.putString(KEY_ACCESS_TOKEN, abcToken)
    }

    override val accessToken: String get() {
      // A missing token reads as an empty string, so this property never returns null.
      return localStorage.getString(KEY_ACCESS_TOKEN) ?: ""
    }

    override val memberLogin: String? get() {
       return localStorage.getString(KEY_MEMBER_LOGIN)
    }

    override fun setMemberId(memberId: String) {
        // The member id goes under the member-login key, so memberLogin returns it.
        localStorage.putString(KEY_MEMBER_LOGIN,memberId)
    }

    companion object
    {
        const val KEY_MEMBER_LOGIN="auth_member_login"
        const val KEY_ACCESS_TOKEN="auth_access_token"
        const val KEY_CHAT_SESSION_ID="auth_chat_session_id"
    }
}
