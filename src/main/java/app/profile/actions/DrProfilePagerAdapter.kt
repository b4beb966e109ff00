/*
 * Maps each typeList entry to a pager page. The ID-verification and email-verification add-on
 * identifiers get their own fragments, checked in that order. Any other entry is treated as a
 * profile id and passed to profilePage, which a subclass can override.
 */
package app.profile.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tracking8.EventContext
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment

open class DrProfilePagerAdapter(
    fm: FragmentManager,
    typeList: List<String>,
    profileType: ProfileTypeConstants,
    prinoVan: EventContext
) : BaseProfilePagerAdapter(fm, typeList, profileType, prinoVan) {

    override fun getItem(position: Int) =
        when {
            // Exact, case-sensitive comparison with the add-on identifier string.
            typeList[position].equals(DrAddOnType.DR_ID_VERIFICATION.identifier) -> {
                // Each call builds a fresh fragment; the state adapter calls getItem only when it
                // needs a new fragment for that position.
                DrDigitalIdVerificationFragment()
            }
            typeList[position].equals(DrAddOnType.DR_EMAIL_VERIFICATION.identifier) -> {
                DrEmailVerificationFragment()
            }
            else -> profilePage(typeList[position])
        }

    /** The page of a profile id; the Daily pager makes its own. */
    open fun profilePage(profileId: String): Fragment =
        ProfileDetailFragment.newInstance(
            profileId,
            profileType,
            prinoVan,
            false,
            null,
            false
        ).apply {
            // The guideline is set to 0.0f here, while ProfilePagerAdapter sets 0.05f.
            setGuidelinePercent(0.0f)
        }
}
