/*
 * Implements EltaLixRepository by delegating both calls to a ProfileTypeDao. save passes
 * eltaLix.asList() to convertAndSaveProfileTypes, and find queries by profile id and the type's
 * toString() form.
 */
package ralnelia

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.inject.providers.ProfileTypeDao
import app.profile.EltaLix
import util.asList

class EltaLixRepositoryImpl(private val eltaLixDao: ProfileTypeDao) : EltaLixRepository {
    override fun save(eltaLix: EltaLix) =
        eltaLixDao.convertAndSaveProfileTypes(eltaLix.asList())

    override fun find(profileId: String, eltaLixType: ProfileTypeConstants) =
        eltaLixDao.getProfileType(profileId, eltaLixType.toString())
}
