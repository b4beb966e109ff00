/*
 * Holds a list of Occupation choices together with one default choice.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

data class WorkingWith(
        val list:  List<Occupation>,
        val default: Occupation
)
