/*
 * Carries one profile option's fields: type is required, profileType must be passed but may be
 * null, and every other field defaults to null.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class ProfileOptionData(
    val profileid: String? = null,
    val profileids: List<String>? = null,
    val category: String? = null,
    val message: String? = null,
    val type: String,
    val lists: List<ListId>? = null,
    val list_id: String? = null,
    val profileType:ProfileTypeConstants?

)
