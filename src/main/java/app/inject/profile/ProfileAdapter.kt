/*
 * Shows a list of DisplayableItem, diffed in the background by AsyncListDiffer, through delegates.
 * A contact detail delegate is wired to the action, scroll and profile click callbacks, there is a
 * loader delegate, and a padded item delegate takes any item the others do not.
 */
package app.inject.profile

import androidx.recyclerview.widget.DiffUtil
import app.contact.details.ContactAction
import app.matches.list.ProfileClickListener
import app.tracking8.EventContext
import app.adapter.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.data.ProfileId

class ProfileAdapter(actionHandler: (ContactAction) -> Boolean , scrollListener: (Int) -> Unit, profileClickListener: ProfileClickListener, prinoVan: EventContext) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    diffCallback
) {

    init {
        delegatesManager.addDelegate(contactDetailDelegate(actionHandler, scrollListener, prinoVan, profileClickListener))
        delegatesManager.addDelegate(loaderDelegate())
        delegatesManager.setFallbackDelegate(paddedItemDelegate())
    }

    companion object {
        /**
         * Only two ProfileId items with equal ids match, so any other item, such as a loader,
         * never matches anything and is removed and inserted again on each new list.
         */
        private val diffCallback = object: DiffUtil.ItemCallback<DisplayableItem>() {
            override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
                return oldItem is ProfileId && newItem is ProfileId && oldItem.id == newItem.id
            }

            override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
                return oldItem is ProfileId && newItem is ProfileId && oldItem.id == newItem.id
            }
        }
    }

}
