/*
 * A title paired with a value, both held as plain strings.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class MemberAstroDetails(val title: String, val value: String)
