/*
 * Carries one person's name, location and birth details as non-null strings, plus a flag for
 * whether a birth time is present.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroProfileInfo (val city: String,
                            val country: String,
                            val date_of_birth: String,
                            val display_name: String,
                            val first_name: String,
                            val last_name: String,
                            val manglik: String,
                            val mother_tongue: String,
                            val state: String,
                            val time_of_birth: String,
                            val timezone: String,
                            val is_time_of_birth_present: Boolean)
