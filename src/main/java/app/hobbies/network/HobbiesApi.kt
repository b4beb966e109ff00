/*
 * Declares suspend calls that fetch a DravoTroNetworkModel and save a member's hobby IDs, each
 * result wrapped in ApiResult.
 */
package app.hobbies.network

import apiresult.ApiResult
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel

interface HobbiesApi {

    /**
     * In both calls regLogger defaults to null, so callers may leave it out.
     */
    suspend fun fetchDravoTro(
        regLogger: String? = null
    ): ApiResult<DravoTroNetworkModel?>

    suspend fun saveHobbies(
        regLogger: String? = null,
        memberlogin: String,
        hobbyIds: List<String>
    ): ApiResult<SaveHobbiesNetworkModel?>

}
