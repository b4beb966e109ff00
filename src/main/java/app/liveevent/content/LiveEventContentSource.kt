package app.liveevent.content

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import kotlinx.coroutines.flow.Flow

/** The live events' static content (FAQ, videos, helpline); null when it could not be loaded. */
interface LiveEventContentSource {
    fun getContent(): Flow<FenteRioDetailPageContent?>
}
