package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One chosen value of a partner-preference field: its name (the key the backend knows), the text
 * shown for it, the value it stands for, and for a child value (a caste under a community) the
 * parent value it belongs to.
 */
@Parcelize
data class MPValue(
    val name: String,
    val display_value: String? = null,
    val parentMPValue: MPValue? = null,
    val value: String? = null
) : Parcelable
