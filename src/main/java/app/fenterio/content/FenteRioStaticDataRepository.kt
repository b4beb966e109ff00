/*
 * Serves FenteRio detail page content as a cold flow, fetching it from the API and caching the
 * mapped result. The cache lives in the companion object, so every instance shares it, and a
 * collection after a successful fetch skips the network.
 */
package app.fenterio.content

import apiresult.ApiSuccess
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioContentApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.toFenteRioDetailPageContent

/**
 * Implementation of [FenteRioContentSource].
 *
 * Content is cached in [cachedContent] and is mapped to [FenteRioDetailPageContent] from [FenteRioDetailPageContentResponse]
 */
class FenteRioStaticDataRepository(
    private val fenteRioContentApi: FenteRioContentApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : FenteRioContentSource {

    companion object {
        private var cachedContent: FenteRioDetailPageContent? = null
    }

    /**
     * flowOn moves the API call and the mapping onto the network IO dispatcher, while the
     * collector keeps receiving on its own context.
     */
    override fun getContent(): Flow<FenteRioDetailPageContent?> = flow<FenteRioDetailPageContent?> {
        when {
            cachedContent != null -> emit(cachedContent)

            else -> {
                val response = fenteRioContentApi.fetchContent()
                if (response is ApiSuccess) {
                    // A success whose data is null caches nothing and emits nothing, so the flow
                    // completes empty.
                    response.data.data?.let {
                        cachedContent = it.toFenteRioDetailPageContent()

                        emit(cachedContent)
                    }
                } else {
                    // Any non-success result emits null and leaves the cache unset, so the next
                    // collection fetches again.
                    emit(null)
                }
            }
        }
    }.flowOn(appCoroutineDispatchers.networkIO)

}
