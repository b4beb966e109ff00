/*
 * Lists keys for extra sections, with SimilarProfile as the only entry.
 */
package com.zalvara.android.feature.profile.detail.data

enum class ExtrasSectionKeys {
    SimilarProfile
}
