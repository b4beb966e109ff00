/*
 * Holds two AstroProfileData entries, member and profile, either of which may be null, so callers
 * must check each one separately.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class  AstroMemberProfileData (val member: AstroProfileData?,
                                    val profile: AstroProfileData?)
