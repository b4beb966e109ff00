/*
 * Abstract profile store in which subclasses supply storage, lookups and observation, while the
 * concrete helpers turn raw rows into domain objects through ProfileConverters. Sections and
 * photos travel as JSON strings inside the raw tuples. getProfileImages and getProfileIcons decode
 * them on the way out, and saveSections encodes sections and writes them back one profile at a
 * time through updateSectionsById. loadProfileLiveData applies distinctUntilChanged to the
 * username observation supplied by the subclass.
 */
package app.icons

import androidx.lifecycle.LiveData
import app.extensions.distinctUntilChanged
import app.tracking2.MarkAsViewedData
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlinx.coroutines.flow.Flow

abstract class ProfileRepository {

    abstract fun saveProfile(profile: Profile)

    abstract fun saveProfiles(profiles: List<Profile>)

    abstract fun deleteProfile(profileId: String)

    abstract fun getProfile(username: String): Profile?

    abstract fun getProfilesById(profileId: String): List<Profile>

    abstract fun getProfileEntity(profileId: String): ProfileSummary?

    abstract fun getProfileStatus(profileId: String): String?

    /** The given profiles that the cache still holds, in the given order (ListFilterTask's query). */
    fun filterProfiles(profiles: List<Profile>): List<Profile> =
        profiles.filter { getProfilesById(it.id).isNotEmpty() }

    abstract fun observeProfileByUsername(username:String) : LiveData<Profile?>

    abstract fun observeProfileById(profileId: String): LiveData<Profile?>

    fun loadProfileLiveData(username: String): LiveData<Profile?> {
        return observeProfileByUsername(username).distinctUntilChanged()
    }

    abstract fun observeProfileChanges(profileId: String): Flow<MarkAsViewedData?>

    abstract fun fetchProfile(username: String): Profile?

    abstract fun updateProfilePhotos(profileId: String, photoDetails: String, photoStatus: String)

    abstract fun clear()

    fun getProfileImages(): List<ProfileSectionTuple> {
        // A row whose sections string is empty yields an empty section list, because toSections
        // maps an empty string to emptyList.
        val converters = ProfileConverters()
        return getAllSectionTuples().map { tuple ->
            ProfileSectionTuple(
                id = tuple.id,
                sections = converters.toSections(tuple.sections)
            )
        }
    }

    /**
     * Internal method that returns database entities with sections as strings
     */
    abstract fun getAllSectionTuples(): List<InternalProfileSectionTuple>

    abstract fun updateSectionsById(profileId: String, sections: String)

    abstract fun getProfileIds(profileType: String): List<String>

    /**
     * Internal method that returns database entities
     */
    abstract fun getProfileIconTuples(profileIds: List<String>): List<ProfileIconTupleInternal>

    /**
     * Save updated sections to database using existing updateSectionsById method
     * Converts domain models back to database format and saves them
     */
    open fun saveSections(tuples: List<ProfileSectionTuple>) {
        // Makes one updateSectionsById call per tuple, and an empty section list is written as an
        // empty string, which getProfileImages reads back as an empty list.
        val converters = ProfileConverters()
        tuples.forEach { tuple ->
            val sectionsString = converters.sectionsToString(tuple.sections)
            updateSectionsById(tuple.id, sectionsString)
        }
    }

    fun getProfileIcons(profileId: List<String>): List<ProfileIcon> {
        val converters = ProfileConverters()
        // For photos [A not flagged, B flagged, C flagged], B's mediumImage becomes smallImage;
        // with no flagged photo, or blank photoDetails, smallImage is null.
        return getProfileIconTuples(profileId).map { tuple ->
            val profilePhoto = converters.toPhotos(tuple.photoDetails).firstOrNull { photo ->
                photo.isProfilePhoto
            }
            ProfileIcon(
                id = tuple.id,
                gender = tuple.gender,
                smallImage = profilePhoto?.mediumImage,
                displayName = tuple.displayName,
                photoStatus = tuple.photoStatus
            )
        }
    }
}
