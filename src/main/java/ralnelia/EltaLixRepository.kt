/*
 * Contract for storing an EltaLix and finding one by profile id and type, or null when none
 * exists.
 */
package ralnelia

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.profile.EltaLix

interface EltaLixRepository {
    fun save(eltaLix: EltaLix)
    fun find(profileId: String, eltaLixType: ProfileTypeConstants): EltaLix?
}
