/*
 * Feeds one batch count answer through ProfileCountProcessorImpl into a ProfileCountViewModel,
 * both in bucket B, then reads back the totals stored per profile type. The home count repository
 * is a stub whose fetch throws, so a test that reached it would fail.
 */
package profile.counts

import app.count.CountRepository
import app.count.ProfileCountViewModel
import app.homecount.BatchCountResponse
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import network.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** The listing counts the home screen's count batch leaves for the matches tabs. */
class ProfileCountProcessorImplTest {

    /** Not reached on a later (not first) answer outside bucket A. */
    private val homeCounts = object : CountRepository {
        override fun getCount(countType: CountType) = 0
        override fun observeCounts(): SharedFlow<Map<CountType, Int>> = MutableSharedFlow()
        override fun setCount(countType: CountType, count: Int, notify: Boolean) {}
        // Throws when called, so a processor that fetches here fails the test.
        override suspend fun fetchCount(): ApiResult<BatchCountResponse> = error("not fetched here")
        override fun setCounts(countPairs: List<Pair<CountType, Int>>, notify: Boolean) {}
        override fun decrementCount(countType: CountType, notify: Boolean) {}
        override fun logout() {}
    }

    @Test
    fun unviewedNewlyJoinedCountIsKeptBesideTheRecentlyJoinedTotal() {
        val counts = ProfileCountViewModel(ExperimentBucket.B)
        // Only two counts are given and the rest are null, so the checks below see just what 4 and
        // 30 become.
        val response = BatchCountResponse(
            broaderUnviewed = null, broaderViewed = null, discoveryNewlyJoinedUnviewed = 4,
            discoveryRecentVisitorsUnviewed = null, invitations = null, nearMe = null, preferred = null,
            recentlyJoined = 30, recommendation = null, shortlist = null
        )

        ProfileCountProcessorImpl(counts, homeCounts, Provider { ExperimentBucket.B })
            .process(ProfileCountRequest(response, false))

        // The unviewed 4 is stored under its own key while recently_joined keeps 30: neither
        // overwrites the other.
        assertEquals(4, counts.getCount(ProfileTypeConstants.discovery_recently_joined_unviewed)?.total)
        assertEquals(30, counts.getCount(ProfileTypeConstants.recently_joined)?.total)
    }
}
