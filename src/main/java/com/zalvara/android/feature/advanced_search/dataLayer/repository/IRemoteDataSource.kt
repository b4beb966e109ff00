package com.zalvara.android.feature.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity

/**
 * Gives remote results synchronously as Resource values. The repository inspects each status and
 * rebuilds the profile and last-search results into success or error.
 */
interface IRemoteDataSource {

    fun getFieldValidationValues(): Resource<FieldValidationEntity>
    fun getLastSearchedValues(): Resource<LastSearchedEntity>
    fun searchProfileByIdLanguage(language: String?, id: String?): Resource<ProfileDetailModel>
    fun searchProfileByIdNoLanguage(id: String?): Resource<ProfileDetailModel>

}
