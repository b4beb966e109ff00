/*
 * Extension functions that give the English pronoun for a GenderEnum. Each when covers both
 * values, and @file:JvmName exposes them to Java as static GenderEnumKt methods.
 */
@file:JvmName("GenderEnumKt")

package com.zalvara.android.feature.profile.detail.data

fun GenderEnum.getHisOrHer(): String {
    return when (this) {
        GenderEnum.MALE -> "his"
        GenderEnum.FEMALE -> "her"
    }
}

fun GenderEnum.getHeOrShe(): String {
    return when (this) {
        GenderEnum.MALE -> "he"
        GenderEnum.FEMALE -> "she"
    }
}

fun GenderEnum.getHimOrHer(): String {
    return when (this) {
        GenderEnum.MALE -> "him"
        GenderEnum.FEMALE -> "her"
    }
}
