/*
 * Resolves error labels using the wording of a stored profile. getError looks up the profile
 * entity and passes its name, gender and profile type to ErrorLabelRepo.resolveMessage. The
 * Resource extension uses getError to rewrite an unsuccessful result's error model. toMetaData
 * separately builds MetaData from a MetaKey, combining a paging key for its profile type with the
 * profile's stored status.
 */
package com.zalvara.android.repo

import app.icons.ProfileRepository
import app.inject.providers.ErrorLabelRepository
import app.inject.providers.ProfilePagingState
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.arch.Status

open class ProfileErrorLabelResolver(
    errorLabelRepo: ErrorLabelRepo,
    val pageRepo: ProfilePagingState,
    val profileDao: ProfileRepository,
) : BaseErrorLabelResolver(errorLabelRepo),ErrorLabelRepository {


    /**
     * Any exception, including the one from !! when no profile entity exists, is printed and
     * turned into the default mapping.
     */
    override fun getError(profileId: String, shortCode: String): ErrorLabelMapping {
        return try {
            val summaryEntity = profileDao.getProfileEntity(profileId)
            errorLabelRepo.resolveMessage(
                shortCode,
                summaryEntity!!.name.orEmpty(),
                GenderEnum.getEnum(summaryEntity.gender.orEmpty()),
                summaryEntity.profileType.orEmpty()
            )
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            errorLabelRepo.defaultMapping()
        }
    }


    /**
     * Only UNSUCCESSFUL results change. A missing error shortcode keeps the server's message and
     * header. The profile supplies the name, gender and membership placeholders.
     */
    fun <T> Resource<T>.setErrorMessageFromDbIfNeeded(profileId: String): Resource<T> {
        // Other statuses pass through unchanged, and the same Resource is mutated and returned
        // rather than copied.
        if (status == Status.UNSUCCESSFUL) {
            val localMapping =
                errorModel?.let { error ->
                    error.message_shortcode?.let { getError(profileId, it) }
                }
            // A null errorModel stays null, and a null mapping or mapping field falls back to the
            // server's value.
            errorModel = errorModel?.copy(
                message = localMapping?.message ?: errorModel?.message,
                header = localMapping?.header ?: errorModel?.header
            )
        }
        return this
    }

    protected fun MetaKey.toMetaData(): MetaData {
        // Paging data is created for the profile type with 0, and a null profile type or page key
        // yields an empty string.
        val data = this.prinoVan.profileType?.let { pageRepo.createPagingData(it, 0) }?.pageKey ?: ""
        var currentContextMemberStatus = ""

        // A null or blank profileId skips the status lookup and leaves the status empty.
        profileId?.takeUnless { it.isBlank() }?.let { id ->
            val profileSummary = profileDao.getProfileStatus(id)
            // A null status from the DAO is stored as an empty string.
            currentContextMemberStatus = profileSummary ?: ""
        }
        return MetaData(
            data,
            currentContextMemberStatus,
            metaKey = this)
    }

}
