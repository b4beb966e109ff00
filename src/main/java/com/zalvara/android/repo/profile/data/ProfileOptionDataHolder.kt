/*
 * Pairs a profile option payload with a MetaKey.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.data.models.relationship.MetaKey

data class ProfileOptionDataHolder(
    val metaKey: MetaKey,
    val profileOptionData: ProfileOptionData
)
