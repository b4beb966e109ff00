package app.injection.session

import app.profile.actions.ProfileDetailRepository

abstract class ProfileSourceBase(private val profileRepo: ProfileDetailRepository): ProfileSource {
    override fun loadProfile(profileId: String) {
        // Passes the subclass's type, so each source reloads its own decorator.
        profileRepo.updateProfileDecorator(profileId, type)
    }
}
