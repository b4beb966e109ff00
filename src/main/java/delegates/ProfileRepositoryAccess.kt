package delegates

import app.profile.actions.ProfileRepository

/**
 * The graph's profile repository for rows built outside injection (the connected-profile rows).
 * The app component takes this as a supertype; until it does, the rows show no profile details.
 */
interface ProfileRepositoryAccess {
    fun profileRepository(): ProfileRepository
}
