/*
 * Shares reload logic: every subclass reloads through the detail repository, passing its own
 * decorator type.
 */
package app.injection.session

import app.profile.actions.ProfileRepository as ProfileDetailRepository

abstract class ProfileSourceBase(private val profileRepo: ProfileDetailRepository): ProfileSource {
    override fun loadProfile(profileId: String) {
        profileRepo.reloadProfile(profileId, type)
    }
}
