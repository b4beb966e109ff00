/*
 * Callback reporting a profile card's new height, which may be null.
 */
package com.zalvara.android.feature.matches

interface ProfileCardHeightListener {
    fun onProfileCardHeightChanged(heightProfileCard: Int?)
}
