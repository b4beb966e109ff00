/*
 * Contract for loading onboarding match ids for an event, first batch then further pages.
 */
package app.matches.onboarding

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList

interface OnboardingMatchesSource {
    suspend fun fetch(eventId: String): Resource<PaginatedList<String>>
    suspend fun fetchMoreMatches(eventId: String, page: Int): Resource<PaginatedList<String>>
}
