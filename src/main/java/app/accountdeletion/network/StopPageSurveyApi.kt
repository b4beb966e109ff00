/*
 * Saves a CSAT survey with a GET whose query values are sent without re-encoding; the response is
 * untyped.
 */
package app.accountdeletion.network

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StopPageSurveyApi {

    @GET("stop-page/save-csat-survey")
    suspend fun saveCsatSurvey(
        @QueryMap(encoded = true) query: Map<String, String>
    ): Any
}
