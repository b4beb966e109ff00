package com.zalvara.android.feature.profile.detail.data

/**
 * Name, age and gender of a profile (the Profile table's basic* columns).
 */
data class Basic(
    val age: Int,
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val gender: String,
    val username: String,
    val vipName: String?,
    val displayNameChat: String?,
) {
    /** "male" in any letter case; every other value counts as female, as in GenderEnum. */
    val isMale: Boolean
        get() = genderEnum == GenderEnum.MALE

    val genderEnum: GenderEnum
        get() = GenderEnum.getEnum(gender)
}
