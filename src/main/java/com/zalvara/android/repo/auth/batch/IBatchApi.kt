/*
 * Batch calls for one member login are declared here, and each returns a Resource of a typed
 * result. Three calls take a map of keyed BatchItem parts, each with a URL, method and query.
 * launchBatch instead takes a login, an optional token and a registration flag, and fetchCount
 * takes a CountBatch.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse

interface IBatchApi {

    companion object {
        /**
         * The {memberlogin} segment is a path placeholder, written the same as the login parameter
         * name used by the calls below.
         */
        const val API_BATCH_MY_ZALVARA = "/api/batch/{memberlogin}"
    }

    interface BatchItem {
        val query: Map<String, String>
        val relative_url: String
        val method: String
    }

    fun fetchDorvaNiaBatchApi1(memberlogin: String, batchItems: Map<String, BatchItem>): Resource<MemberAndAppData>
    fun fetchFilteredProfileById(memberlogin: String, batchItems: Map<String, BatchItem>): Resource<RecentChatProfileBatchResponse>
    fun fetchPostLaunchBatchApi(memberLogin: String, batchItems: Map<String, BatchItem>, extraHeaders: Map<String, String>): Resource<PostLaunchAppData>
    fun launchBatch(memberlogin: String, autoLoginToken: String?, isFromReg: Boolean): Resource<GenericData<LaunchBatchResponse>>
    fun fetchCount(memberlogin: String, countBatch: CountBatch): Resource<CountResponseModel>
}
