/*
 * Wraps the ResponseType outcome that a home-screen count fetch gives back to its caller.
 */
package app.reporting

import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType

data class FetchCountsResult(val responseType: ResponseType) {
    override fun toString(): String = "ResponseDTO(responseType=$responseType)"
}
