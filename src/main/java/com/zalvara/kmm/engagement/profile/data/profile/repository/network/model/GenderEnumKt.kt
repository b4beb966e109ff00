/*
 * Extension properties give the English subject, object and possessive pronoun for each GenderEnum
 * value; each when covers both constants, so no else branch is needed.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

val GenderEnum.heOrShe : String
    get() = when(this) {
        GenderEnum.MALE -> "he"
        GenderEnum.FEMALE -> "she"
    }

val GenderEnum.himOrHer : String
    get() = when(this) {
        GenderEnum.MALE -> "him"
        GenderEnum.FEMALE -> "her"
    }

val GenderEnum.hisOrHer : String?
    get() = when(this) {
        GenderEnum.MALE -> "his"
        GenderEnum.FEMALE -> "her"
    }
