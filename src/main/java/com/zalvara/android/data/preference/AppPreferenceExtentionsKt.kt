/*
 * Extension functions on IPreferenceHelper that turn stored member info into typed values, using
 * FEMALE, false or an empty string when a field is missing.
 */
@file:JvmName("AppPreferenceExtentionsKt")

package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import java.util.Locale

/**
 * The match ignores case, so "male" or "Male" give MALE, while null, empty or any other text gives
 * FEMALE.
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

/** The same as getGender(), in the property form some callers read. */
val IPreferenceHelper.gender: GenderEnum
    @JvmName("genderEnum") get() = getGender()

/**
 * Only the exact string "true" counts, so "TRUE" or null give false.
 */
fun IPreferenceHelper.isMemberPremium(): Boolean {
    return "true" == memberInfo.premiumStatus
}

fun IPreferenceHelper.getMemberLogin(): String = memberInfo.memberLogin ?: ""

fun IPreferenceHelper.getMembershipType(): String = memberInfo.memberShipType ?: ""
