/*
 * Wraps a nullable list of recommendation count models.
 */
package app.homecount

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseReccModel

data class RecommendationsResponse(
    val data: List<CountResponseReccModel>?
)
