/*
 * Shows one horizontal list of items through adapter delegates: a mini profile card delegate and a
 * private loader delegate for LoaderItem entries. Both delegates are registered once in init. Each
 * position goes to the delegate whose isForViewType accepts its item. setItems swaps the whole
 * list and redraws every item, with no diffing or animations.
 */
package more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.matches.list.LoaderItem
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.yadavshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import displayable.DisplayableItem
import moreMatches.MiniProfileCardDelegate
import moreMatches.ScrollListener

/**
 * The horizontal profiles of one More Matches row: a mini profile card a profile, and a loader at
 * the end while the next page loads. A new list replaces the shown one at once.
 */
class MoreMatchesAdapter(
    parentActionListener: ActionStateListener<UiEffect>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    profileType: ProfileTypeConstants?,
    prinoVan: EventContext,
    scrollListener: ScrollListener,
    val selectedTab: TAB,
) : ListDelegationAdapter<List<DisplayableItem>>(AdapterDelegatesManager()) {

    init {
        // A null profile type falls back to ProfileTypeConstants.matches before it reaches the
        // card delegate; the listeners and event context pass through unchanged.
        delegatesManager.addDelegate(
            MiniProfileCardDelegate(
                parentActionListener,
                relationshipListener,
                profileClickListener,
                profileType ?: ProfileTypeConstants.matches,
                prinoVan,
                scrollListener,
            )
        )
        delegatesManager.addDelegate(LoaderDelegate())
        // The row starts empty until the first list arrives.
        items = emptyList()
    }

    override fun setItems(items: List<DisplayableItem>?) {
        super.setItems(items)
        // notifyDataSetChanged rebinds every visible item, so even a one-item change redraws the
        // whole row.
        notifyDataSetChanged()
    }

    /** The loader at the end of the row. */
    private class LoaderDelegate : AdapterDelegate<List<DisplayableItem>>() {
        /**
         * Only LoaderItem entries take this delegate.
         */
        override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is LoaderItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_delegate_loader, parent, false)
            ) {}

        /**
         * There is nothing to bind: the loader layout carries no per-item data.
         */
        override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) = Unit
    }
}
