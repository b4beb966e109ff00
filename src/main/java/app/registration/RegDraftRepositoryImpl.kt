/*
 * Keeps the registration draft in local storage and on the server, running the network calls on
 * the IO dispatcher. saveRegDraft writes the local copy, then converts the draft and uploads it.
 * fetchRegDraft downloads the first server draft and caches it locally, while getLocalDraft reads
 * only that cache.
 */
package app.registration

import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.mapper.toNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.mapper.toRegDraft
import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.withContext
import registration.draft.DraftApi

class RegDraftRepositoryImpl(
  private val regDraftApi: DraftApi,
  private val localDraftProvider: RegDraftLocalStore,
  private val dispatchers: AppCoroutineDispatchers2,
) : RegDraftRepository {

  override suspend fun saveRegDraft(
    memberlogin: String,
    draft: RegDraft,
  ): Boolean = withContext(dispatchers.io) {
    // The local copy is written before the upload, so it stays saved even when the server call
    // fails and the method returns false.
    localDraftProvider.saveDraft(draft)
    val draftNetworkModel = draft.toNetworkModel()
    val draftResponse = regDraftApi.saveDraft(memberlogin, draftNetworkModel)

    if (draftResponse.state == State.SUCCESS) {
      println("Draft Saved: ${draftResponse.data}")
      true
    } else {
      false
    }
  }

  override suspend fun getLocalDraft(): RegDraft? {
    return localDraftProvider.get()
  }

  override suspend fun fetchRegDraft(memberlogin: String): RegDraft? = withContext(dispatchers.io) {
    val response = regDraftApi.fetchDraft(memberlogin)
    // A non-success state, missing data or an empty list all give null and leave the local draft
    // untouched.
    if (response.state == State.SUCCESS) {
      response.data
        ?.data
        ?.firstOrNull()
        ?.let {
          it.toRegDraft()
            .also { draft ->
              localDraftProvider.saveDraft(draft)
            }
        }
    } else {
      null
    }
  }
}
