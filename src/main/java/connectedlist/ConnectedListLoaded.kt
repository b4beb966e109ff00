package connectedlist

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * The connected profiles, newest first, as rows of the connected list; [items] is the same list
 * under the name the revamped sheet reads.
 */
data class ConnectedListLoaded(val profiles: List<ProfileId>) : ConnectedListState() {
    val items: List<ProfileId> get() = profiles
}
