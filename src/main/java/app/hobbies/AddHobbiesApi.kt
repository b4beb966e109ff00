/*
 * Declares adding hobbies by their ids, with the save result wrapped in an ApiResult.
 */
package app.hobbies

import apiresult.ApiResult
import hobbymodels.SaveHobbiesResultModel

interface AddHobbiesApi {
    suspend fun addHobbies(requestDTO: RequestDTO): ApiResult<SaveHobbiesResultModel>

    data class RequestDTO(val hobbyIds: List<String>)
}
