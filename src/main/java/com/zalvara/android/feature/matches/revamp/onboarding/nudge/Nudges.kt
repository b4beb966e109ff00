/*
 * Maps the string keys of three nudges to enum constants. fromValue returns null for an unknown
 * key, and from builds on it to fail fast instead.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class Nudges(val value: String){
    first("connect_now_first"),second("connect_now_second"),third("success_story");
    companion object{
        fun fromValue(currentValue: String) : Nudges? {
            var requiredEnum : Nudges? = null
            // Checks every constant without stopping early, so a repeated key would resolve to the
            // last match. For example, "success_story" gives third.
            Nudges.values().forEach {
                if (it.value == currentValue)  requiredEnum = it
            }
            return requiredEnum
        }

        /** The nudge of this value; an unknown value throws IllegalArgumentException. */
        fun from(value: String): Nudges = fromValue(value) ?: throw IllegalArgumentException(value)


    }
}
