/*
 * Enumerates tab names; its only constant is the lowercase matches.
 */
package com.zalvara.android.feature.profile.detail.data

enum class TabName{
    matches
}
