/*
 * Feeds CountResponseProcessor a response with three recommendations and reads the total back from
 * the ProfileCountViewModel it writes into. The view model and the provider both carry bucket A.
 */
package app.profile.counts

import app.count.ProfileCountViewModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel.Recommendation
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

/** The counts the count batch's answer leaves for the listings' tabs. */
class CountResponseProcessorTest {

    @Test
    fun recommendationsWithNoActionTakenAreCountedInBucketA() {
        val counts = ProfileCountViewModel(ExperimentBucket.A)
        // Of the three entries, two have an empty action and one has "accept", so the expected
        // total of 2 counts only the empty ones.
        val response = CountResponseModel(
            recommendation = CountResponseModel.RecommendationPart(
                listOf(Recommendation(""), Recommendation("accept"), Recommendation(""))
            )
        )

        CountResponseProcessor(counts, Provider { ExperimentBucket.A }).process(response, false)

        assertEquals(2, counts.getCount(ProfileTypeConstants.daily_recommendations)?.total)
    }
}
