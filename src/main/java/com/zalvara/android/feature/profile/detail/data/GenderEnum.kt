/*
 * Turns a string or a boolean into MALE or FEMALE. The invoke operator lets GenderEnum(text) call
 * the string getEnum, and @JvmStatic exposes both overloads to Java as static methods.
 */
package com.zalvara.android.feature.profile.detail.data

enum class GenderEnum {
    MALE, FEMALE;

    companion object {
        operator fun invoke(gender: String): GenderEnum {
            return getEnum(gender)
        }

        @JvmStatic
        fun getEnum(gender: String): GenderEnum {
            // The match ignores case, so "Male" gives MALE, while "m" or any other text gives
            // FEMALE.
            return if (gender.equals(other = "male", ignoreCase = true)) {
                MALE
            } else {
                FEMALE
            }
        }

        @JvmStatic
        fun getEnum(isMale: Boolean): GenderEnum {
            return if (isMale) {
                MALE
            } else {
                FEMALE
            }
        }
    }
}
