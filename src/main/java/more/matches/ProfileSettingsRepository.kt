package more.matches

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** Whether a listing is the recent visitors' and whether their profiles are gated for the member. */
interface ProfileSettingsRepository {
    fun isRvType(profileType: ProfileTypeConstants): Boolean
    fun shouldApplyRvGating(): Boolean
}
