/*
 * Declares the contract for saving and loading a member's registration draft by login, each
 * returning an ApiResult around a BaseResponse: a list of strings for saves and a list of
 * DraftResponseModel for fetches.
 */
package registration.draft

import apiresult.ApiResult

interface DraftApi {

    suspend fun saveDraft(
        memberlogin: String,
        draftNetworkModel: com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
    ): ApiResult<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<String>>>

    suspend fun fetchDraft(memberlogin: String):
            ApiResult<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel>>>
}
