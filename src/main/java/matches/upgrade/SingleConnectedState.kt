/*
 * Screen state for one connected profile; the id list is private, so observers read only the
 * icons.
 */
package matches.upgrade

import app.icons.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class SingleConnectedState(
    private val profileIdsList: List<ProfileId>,
    val icons: List<ProfileIcon>
) : CardStackState()
