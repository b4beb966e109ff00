package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import java.util.Locale

/**
 * Any value other than "male" in any case, including an empty one, maps to FEMALE.
 */
fun IPreferenceHelper.getGender(): GenderEnum {
    return if ((memberInfo.gender ?: "").lowercase(Locale.ROOT) ==
        "MALE".lowercase(Locale.ROOT)
    ) {
        GenderEnum.MALE
    } else {
        GenderEnum.FEMALE
    }
}

/**
 * Only the exact string "true" counts as premium.
 */
fun IPreferenceHelper.isMemberPremium(): Boolean {
    return "true" == memberInfo.premiumStatus
}

fun IPreferenceHelper.getMemberLogin(): String = memberInfo.memberLogin ?: ""

fun IPreferenceHelper.getMembershipType(): String = memberInfo.memberShipType ?: ""
