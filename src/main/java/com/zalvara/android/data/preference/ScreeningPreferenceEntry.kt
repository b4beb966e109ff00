/*
 * Holds employer and first-college screening values, with their preference key names, both
 * starting null.
 */
package com.zalvara.android.data.preference

class ScreeningPreferenceEntry : IPreferenceEntry {
    companion object {
        const val EMPLOYER = "screening_employer_name"
        const val COLLEGE_1 = "screening_college_1"
    }

    var employer: String? = null
    var college1: String? = null
}
