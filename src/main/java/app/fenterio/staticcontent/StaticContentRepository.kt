package app.fenterio.staticcontent

import apiresult.ApiSuccess
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.toFenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioContentApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The live events' static content, fetched once and then served from memory. The flow emits the
 * content when the fetch succeeds and nothing when it fails.
 */
class StaticContentRepository @Inject constructor(
    private val contentApi: FenteRioContentApi,
) {
    private var cached: FenteRioDetailPageContent? = null

    fun getDetailPageContent(): Flow<FenteRioDetailPageContent> = flow {
        val content = cached ?: (contentApi.fetchContent() as? ApiSuccess)?.data?.data
            ?.toFenteRioDetailPageContent()
            ?.also { cached = it }
        if (content != null) emit(content)
    }
}
