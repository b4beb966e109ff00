/*
 * Retrofit interface with two calls, each returning a Deferred response with no body. Both put the
 * member login into the path without Retrofit encoding it and send caller-supplied headers. Saving
 * POSTs an UpdateDraftRequestBody, and the setting update PUTs its body wrapped in GenericData.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.network.soa_api.base.GenericData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DraftApi {
  @POST("/api/messages/drafts/default/{memberlogin}")
  fun saveDraftAsync(@Path("memberlogin", encoded = true) memberlogin: String, @HeaderMap headerMap: Map<String, String>, @Body rawReqModel: UpdateDraftRequestBody): Deferred<Response<Void>>

  @PUT("/api/messages/drafts/setting/{memberlogin}")
  fun updateDraftSettingAsync(@Path("memberlogin", encoded = true) memberlogin: String, @HeaderMap headerMap: Map<String, String>, @Body requestBody: GenericData<UpdateDraftSettingRequestBody>): Deferred<Response<Void>>

}
