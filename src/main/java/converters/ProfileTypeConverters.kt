package converters

import app.profile.EltaLix
import com.zalvara.android.repo.profile.data.ProfileType

/**
 * Turns a stored ProfileType row into the listing entry the app passes around, and back.
 */
object ProfileTypeConverters {
    fun toEltaLix(profileType: ProfileType): EltaLix = EltaLix(profileType.type, profileType.profileId)

    fun toProfileType(eltaLix: EltaLix): ProfileType = ProfileType(eltaLix.type, eltaLix.profileId)
}
