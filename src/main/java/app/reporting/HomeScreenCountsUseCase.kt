/*
 * Declares the suspend contract for fetching home-screen counts and reporting the outcome.
 */
package app.reporting

interface HomeScreenCountsUseCase {
    suspend fun fetchCounts(requestDTO: HomeScreenCountsRequest): FetchCountsResult
}
