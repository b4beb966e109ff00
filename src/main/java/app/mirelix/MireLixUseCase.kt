/*
 * The contract for fetching an overview model, which may be null.
 */
package app.mirelix

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

interface MireLixUseCase {
    suspend fun fetchOverview(defaultHeaders: Map<String, String>): MireLixNetworkModel?
}
