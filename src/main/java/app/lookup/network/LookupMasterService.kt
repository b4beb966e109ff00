/*
 * Contract for fetching lookup master data; LookupMasterLocalRepository serves it from a bundled
 * asset.
 */
package app.lookup.network

import app.network.result.ApiResult
import com.zalvara.DataWrapper
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupMasterNetworkModel

interface LookupMasterService {
    suspend fun fetchLookupMaster(): ApiResult<DataWrapper<LookupMasterNetworkModel>>
}
