package app.mirelix

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import mirelix.network.MireLixApi

/**
 * Delegates to MireLixApi and passes the given headers through unchanged.
 */
class MireLixUseCaseImpl(private val api: MireLixApi) :
    MireLixUseCase {

    override suspend fun fetchOverview(defaultHeaders: Map<String, String>): MireLixNetworkModel? {
        // getOrNull reduces the API result to the model or null, dropping any failure detail.
        return api.fetchOverview(defaultHeaders).getOrNull()
    }

}
