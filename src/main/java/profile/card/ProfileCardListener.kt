/*
 * Callbacks a host implements to hear when profile and more-matches cards are bound and when match
 * or connection actions occur.
 */
package profile.card

import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.feature.profile.card.MiniProfileCardView
import moreMatches.MoreMatchesViewHolder
import more.MoreMatchesAdapter

interface ProfileCardListener {
    fun onProfileCardBound(v: MiniProfileCardView)
    fun onMoreMatchesBound(model: MultiMoreMatchesModel)
    fun onMatchAction(adapter: MoreMatchesAdapter)
    fun onConnectionAction(holder: MoreMatchesViewHolder)
}
