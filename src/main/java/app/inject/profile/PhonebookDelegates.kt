/*
 * Builds three adapter delegates for a list of DisplayableItem: a padded row for NoOpObserver
 * items, a loader row for LoaderItem items, and a contact-detail row for ProfileId items. Each
 * delegate claims items by a plain type check and inflates its layout into the parent without
 * attaching it, leaving attachment to the RecyclerView. Only the contact delegate binds data. It
 * sends the row position to a scroll callback, routes profile clicks and contact actions to the
 * caller's handlers, and ties the view's observation to window attachment.
 */
package app.inject.profile

import adapterdsl.LayoutContainerListItemDelegate
import adapterdsl.ListItemDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.DisplayableItem
import app.contact.details.ContactAction
import app.matches.list.LoaderItem
import app.matches.list.ProfileClickListener
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R

/**
 * The binding block is empty, so a padded row shows only its layout and never reads the item.
 */
fun paddedItemDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return ListItemDelegate<NoOpObserver, DisplayableItem>(
        R.layout.layout_padded_item,
        { item, _, _ -> item is NoOpObserver },
        { },
        { parent: ViewGroup, View ->
            LayoutInflater.from(parent.context).inflate(
                View,
                parent,
                false
            )
        }
    )
}

fun loaderDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return LayoutContainerListItemDelegate<LoaderItem, DisplayableItem>(
        R.layout.list_item_delegate_loader,
        { item, _, _ ->
            item is LoaderItem
        },
        { },
        { parent: ViewGroup, View ->
            LayoutInflater.from(parent.context).inflate(
                View,
                parent,
                false
            )
        }
    )
}

fun contactDetailDelegate(
    actionHandler: (ContactAction) -> Boolean,
    scrollListener: (Int) -> Unit,
    prinoVan: EventContext,
    profileClickListener: ProfileClickListener
): AdapterDelegate<List<DisplayableItem>> {
    return LayoutContainerListItemDelegate<ProfileId, DisplayableItem>(
        R.layout.item_phonebook_contact_detail,
        { item, _, _ ->
            item is ProfileId
        },
        {
            // This runs on every rebind, so the scroll callback fires each time a row is bound,
            // and the click and action listeners are set again for the new item.
            bind {
                val contactDetailView = itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view)
                scrollListener.invoke(adapterPosition)
                contactDetailView.setProfileAndClickListener(item, prinoVan) {
                    // The profile picture view is found when the click happens rather than at bind
                    // time, and it is passed along with the profile id and the position at that
                    // moment.
                    val ivProfilePic = itemView.findViewById<View>(R.id.iv_profile_pic)
                    profileClickListener.onProfileClick(
                        ivProfilePic,
                        item.id,
                        adapterPosition,
                        ProfileTypeConstants.inbox_phone_book,
                        prinoVan
                    )
                }
                // The handler's Boolean result becomes the lambda's result.
                contactDetailView.setUpActionListener { action ->
                    actionHandler(action)
                }
            }
            // Starting on attach and stopping on detach keeps observation limited to rows on
            // screen, including recycled ones.
            onViewAttachedToWindow {
                itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view).startObserving()
            }
            onViewDetachedFromWindow {
                itemView.findViewById<ContactDetailsView>(R.id.contact_detail_view).stopObserving()
            }
        },
        { parent: ViewGroup, View ->
            LayoutInflater.from(parent.context).inflate(
                View,
                parent,
                false
            )
        }
    )
}
