/*
 * Fulfils AddHobbiesApi by taking the request's hobby ids, passing them straight to
 * AddHobbiesRepository and returning its result unchanged.
 */
package app.hobbies

import apiresult.ApiResult
import hobbymodels.SaveHobbiesResultModel
import hobbyrepository.AddHobbiesRepository

class AddHobbiesApiImpl(private val addHobbiesRepository: AddHobbiesRepository) : AddHobbiesApi {

    override suspend fun addHobbies(requestDTO: AddHobbiesApi.RequestDTO): ApiResult<SaveHobbiesResultModel> {
        return addHobbiesRepository.addHobbies(hobbyIds = requestDTO.hobbyIds)
    }
}
