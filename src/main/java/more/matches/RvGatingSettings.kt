package more.matches

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

/**
 * The recent visitors' gating as RvGatingCarouselBannerHelper applies it: a member without a
 * premium membership sees the recent visitors gated.
 */
class RvGatingSettings @Inject constructor(
    private val prefs: IPreferenceHelper
) : ProfileSettingsRepository {

    override fun isRvType(profileType: ProfileTypeConstants): Boolean =
        profileType == ProfileTypeConstants.recent_visitors

    override fun shouldApplyRvGating(): Boolean = "true" != prefs.memberInfo.premiumStatus
}
