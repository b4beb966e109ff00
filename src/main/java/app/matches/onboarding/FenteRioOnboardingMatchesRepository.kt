/*
 * Loads onboarding matches for an event over the network, stores the returned profiles and keeps a
 * running list of their member logins across pages. fetch clears that list and loads the first
 * batch, while fetchMoreMatches appends to it, so fetch must run before paging. Both return a
 * success result with the accumulated ids and the total count.
 */
package app.matches.onboarding

import app.icons.ProfileRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network.FenteRioOnboardingMatchesApi
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class FenteRioOnboardingMatchesRepository(
    private val profileDao: ProfileRepository,
    private val dispatchers: AppCoroutineDispatchers,
    private val fenteRioOnboardingMatchesApi: FenteRioOnboardingMatchesApi
) : OnboardingMatchesSource {

    /**
     * Accumulates ids across calls, for example 10 from fetch plus 5 from a later page gives 15.
     */
    private val matches = ArrayList<String>()

    override suspend fun fetch(eventId: String): Resource<PaginatedList<String>> = withContext(dispatchers.networkIO) {
        matches.clear()
        val response = fenteRioOnboardingMatchesApi.fetch(eventId).data
        // An empty or missing profile list skips the save, and each saved profile gets its id
        // replaced by its account's memberlogin.
        response?.profiles?.takeIf { it.isNotEmpty() }?.let { profiles ->
            val updateProfiles = profiles.map {
                val memberId = it.account.memberlogin
                it.copy(id = memberId)
            }
            profileDao.saveProfiles(updateProfiles)
        }
        matches.addAll(response?.profiles?.map { profile -> profile.account.memberlogin }.orEmpty())

        // -1 marks a missing response or paginator.
        val totalCount = response?.paginator?.totalCount ?: -1
        Resource.success(PaginatedList(matches, totalCount))
    }

    override suspend fun fetchMoreMatches(eventId: String, page: Int): Resource<PaginatedList<String>> = withContext(dispatchers.networkIO) {
        val response = fenteRioOnboardingMatchesApi.fetchMore(eventId, page).data
        response?.profiles?.takeIf { it.isNotEmpty() }?.let { profiles ->
            val updateProfiles = profiles.map {
                val memberId = it.account.memberlogin
                it.copy(id = memberId)
            }
            profileDao.saveProfiles(updateProfiles)
        }
        matches.addAll(response?.profiles?.map { profile -> profile.account.memberlogin }.orEmpty())

        val totalCount = response?.paginator?.totalCount ?: -1
        Resource.success(PaginatedList(matches, totalCount))
    }

}
