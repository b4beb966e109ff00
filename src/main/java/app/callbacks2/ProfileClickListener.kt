/*
 * Receives the ProfileId of the profile that was clicked.
 */
package app.callbacks2

import com.zalvara.android.feature.matches.revamp.data.ProfileId

interface ProfileClickListener {
    fun onProfileClicked(profileId : ProfileId)
}
