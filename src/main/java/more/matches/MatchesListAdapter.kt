/*
 * Shows one vertical row per profile type, each a MoreMatchesViewHolder built from the MoreMatches
 * binding and given the listeners and event context. Binding hands the holder its profile type,
 * and the holder is told when its view enters and leaves the window. The adapter only reads
 * profileTypes. Whoever changes that list must call the matching notify method so the rows follow
 * it.
 */
package more.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreMatchesBinding
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import moreMatches.MoreMatchesViewHolder

/**
 * The rows of More Matches, one a profile type of [profileTypes] (the screen's own list, changed
 * in place by the screen and announced with the notify calls). Each row shows that type's
 * profiles and reports to the screen through the listeners.
 */
class MatchesListAdapter(
    private val profileTypes: List<ProfileTypeConstants>,
    private val profileClickListener: ProfileClickListener,
    private val cardStateListener: ActionStateListener<CardEvent>,
    private val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val actionListener: ActionStateListener<UiEffect>,
    private val prinoVan: EventContext,
    private val tab: TAB?,
) : RecyclerView.Adapter<MoreMatchesViewHolder>() {

    /**
     * Reads the shared list's size on each call, so it has to agree with the changes last
     * announced to RecyclerView.
     */
    override fun getItemCount(): Int = profileTypes.size

    /**
     * A null tab falls back to TAB.MATCHES for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMatchesViewHolder =
        MoreMatchesViewHolder(
            MoreMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            cardStateListener,
            actionListener,
            relationshipListener,
            profileClickListener,
            prinoVan,
            tab ?: TAB.MATCHES,
        )

    override fun onBindViewHolder(holder: MoreMatchesViewHolder, position: Int) {
        holder.setData(profileTypes[position])
    }

    override fun onViewAttachedToWindow(holder: MoreMatchesViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    /**
     * The holder is told before super here, the reverse of attach, where it is told after super.
     */
    override fun onViewDetachedFromWindow(holder: MoreMatchesViewHolder) {
        holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
