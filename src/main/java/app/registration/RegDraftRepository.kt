/*
 * Saves and reads a registration draft, both locally and on the server for a member login.
 */
package app.registration

import com.zalvara.kmm.members.registration.data.model.RegDraft

interface RegDraftRepository {
  suspend fun saveRegDraft(memberlogin: String, draft: RegDraft): Boolean

  suspend fun getLocalDraft(): RegDraft?

  suspend fun fetchRegDraft(memberlogin: String): RegDraft?
}
