/*
 * Maps stored preferences to a membership tier and a gender; holds no state of its own.
 */
package profile.card

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class PreferenceMapper {
    companion object {}

    /**
     * Only the stored text "true", in any letter case, gives PREMIUM; every other value gives
     * FREE.
     */
    fun membershipTag(preferenceUtil: PreferenceUtil): MembershipTagEnum =
        if (preferenceUtil.getPreference("logger_premium")
                .equals("true", true)
        ) MembershipTagEnum.PREMIUM else MembershipTagEnum.FREE

    fun genderOf(prefs: IPreferenceHelper): GenderEnum {
        return prefs.gender
    }
}
