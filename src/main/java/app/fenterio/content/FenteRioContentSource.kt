/*
 * Declares a single source of detail page content as a Flow whose value may be null.
 */
package app.fenterio.content

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import kotlinx.coroutines.flow.Flow

/**
 * Contract to get FenteRio Content.
 */
interface FenteRioContentSource {
    fun getContent(): Flow<FenteRioDetailPageContent?>
}
