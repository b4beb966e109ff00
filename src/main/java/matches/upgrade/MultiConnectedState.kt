/*
 * Screen state for several connected profiles, carrying all their ids and the fetched icons.
 */
package matches.upgrade

import app.icons.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class MultiConnectedState(val profileIdsList: List<ProfileId>, val icons: List<ProfileIcon>) :
    CardStackState()
