package hobbyrepository

import apiresult.ApiResult
import hobbymodels.SaveHobbiesResultModel

/** Saves the member's hobbies (personality tags) by their ids. */
interface AddHobbiesRepository {
    suspend fun addHobbies(hobbyIds: List<String>): ApiResult<SaveHobbiesResultModel>
}
