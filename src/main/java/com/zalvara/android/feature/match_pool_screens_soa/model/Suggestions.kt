package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The values suggested for a field, with the hint shown above them.
 */
@Parcelize
data class Suggestions(
    var suggestionHint: String?,
    var suggestions: List<MPValue>?
) : Parcelable
