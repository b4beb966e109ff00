/*
 * Declares the stored operations for ProfileType rows, grouped by a profile type string, and
 * builds lookup, save and replace steps on top of them. The query methods are abstract. The
 * concrete methods combine them, for example deleting old rows before inserting new ones through
 * saveProfileTypes. Every save first calls createId with each item's list position. Reads are
 * converted to EltaLix or ProfileImage where callers need those types.
 */
package app.inject.providers

import androidx.lifecycle.LiveData

import app.icons.ProfileConverters
import app.icons.ProfileIconTupleInternal
import app.icons.ProfileImage
import app.profile.EltaLix

import converters.ProfileTypeConverters

import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.ProfileType

/**
 * Database Commands for [ProfileType] table.
 */
abstract class ProfileTypeDao {

    private val TAG = "ProfileDao"

    abstract fun findProfileType(profileId: String, profileTypeConstants: String): ProfileType?

    protected abstract fun loadProfiles(profileType: String): LiveData<List<Profile>>

    abstract fun loadProfileTypes(profileType: String): LiveData<List<ProfileType>>

    abstract fun loadProfileIds(profileType: String): LiveData<List<String>>

    abstract fun loadProfileIdsWithLimit(profileType: String,limit: Int): LiveData<List<String>>

    /**
     * Returns null when findProfileType finds no row for that id and type.
     */
    fun getProfileType(profileId: String, profileTypeConstants: String): EltaLix? {
        return findProfileType(profileId, profileTypeConstants)?.let { profileType -> ProfileTypeConverters.toEltaLix(profileType) }
    }

    abstract fun insertProfileTypes(profileTypes: List<ProfileType>)

    abstract fun clearProfileTypes()

    abstract fun clearAll()

    /** Drops every stored listing, so each list loads afresh (RefreshTask). */
    fun refresh() = clearProfileTypes()

    abstract fun updateSortOrder(profileId: String, sortOrder: Int)

    abstract fun deleteProfileType(profileType: String)

    /**
     * Queries up to count rows that have the "show_photo" status, using the constant's toString()
     * as the type key. For each row it takes the first photo flagged isProfilePhoto and uses its
     * semiLargeImage, or null if no photo is flagged.
     */
    suspend fun findOriginalImage(profileTypeConstants: ProfileTypeConstants, count: Int): List<ProfileImage> {
        val profileConverters = ProfileConverters()
        return findProfileImages(profileTypeConstants.toString(), count, "show_photo").map { profileIconTupleInternal ->
            val photos = profileConverters.toPhotos(profileIconTupleInternal.photoDetails)
            val photoUrls = photos.firstOrNull { it.isProfilePhoto }
            ProfileImage(profileIconTupleInternal.id, profileIconTupleInternal.gender,
                    photoUrls?.semiLargeImage, profileIconTupleInternal.displayName)
        }
    }

    fun getProfiles(profileType: String): LiveData<List<Profile>> {
        return loadProfiles(profileType)
    }

    abstract suspend fun findProfileImages(profileType: String, limit: Int, photoStatus: String): List<ProfileIconTupleInternal>

    fun getProfileIds(profileType: String): LiveData<List<String>> {
        return loadProfileIds(profileType)
    }

    abstract fun deleteProfileIds(profileIds: List<String>)

    abstract fun replaceProfileIds(profileType: String, profileIds: List<String>)

    /**
     * createId gets the item's index: in a list of three, the items get 0, 1 and 2. The same
     * objects are then inserted.
     */
    fun saveProfileTypes(list: List<ProfileType>) {
        insertProfileTypes(list.mapIndexed { index, profileType ->
            profileType.createId(index)
            profileType
        })
    }

    fun convertAndSaveProfileTypes(list: List<EltaLix>) {
        saveProfileTypes(list.map { listing -> ProfileTypeConverters.toProfileType(listing) })
    }

    open fun replaceProfileTypes(profileTypeList: List<ProfileType>) {
        // Deletes rows whose profileId appears in the new list, then saves the list. Rows of other
        // profiles remain.
        deleteProfileIds(profileTypeList.map { it.profileId })
        saveProfileTypes(profileTypeList.mapIndexed { index, profileType ->
            profileType.createId(index)
            profileType
        })
    }

    open fun replaceProfileTypesFor(profileType: String, list: List<ProfileType>) {
        // Removes the whole type first, so the stored rows for that type become exactly the given
        // list.
        deleteProfileType(profileType)
        saveProfileTypes(list.mapIndexed { index, item ->
            item.createId(index)
            item
        })
    }

}
