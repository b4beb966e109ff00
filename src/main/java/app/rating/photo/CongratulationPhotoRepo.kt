/*
 * Loads a profile and returns the small image of its first photo marked as the profile photo, or
 * an empty string otherwise.
 */
package app.rating.photo

import app.inject.providers.ProfileDetailRepo
import javax.inject.Inject

class CongratulationPhotoRepo @Inject constructor(private val profileDetailRepo: ProfileDetailRepo): PhotoFetcher{

    override suspend fun fetchProfilePhoto(profileID: String): String {
        return profileDetailRepo.loadProfile(profileID)?.photoDetails?.photos?.firstOrNull {
           it.isProfilePhoto
        }?.smallImage ?: ""
    }
}
