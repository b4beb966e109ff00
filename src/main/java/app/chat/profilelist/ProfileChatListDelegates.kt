/*
 * Builds a list adapter delegate that shows each item as a profile card, giving every view holder
 * its own injected view model wired to the card. Each bind pushes the item's id, event context and
 * active flag into that view model, and the binder follows window attach and detach.
 */
package app.chat.profilelist

import displayable.DisplayableItem
import databinding.ListItemChatListProfileV2Binding
import app.di2.ProfileChatListEvent
import app.di4.InjectorHolder
import app.profile.card.ActionStateListener
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import eltalix.EltaLixId
import com.yadavshaadi.android.R
import ui.binding.ViewBinder

fun createProfileChatDelegate(
    parentActionListener: ActionStateListener<ProfileChatListEvent>,
    prinoVan: EventContext,
    active: Boolean = true
) = adapterDelegate<EltaLixId, DisplayableItem>(
    R.layout.list_item_chat_list_profile_v2
) {
    val binding = ListItemChatListProfileV2Binding.bind(itemView)
    // Created once per view holder and reused for every item that holder later binds.
    val viewModel = InjectorHolder.injector.profileChatListItemViewModel()

    binding.profileView.parentActionListener = parentActionListener
    binding.profileView.action = viewModel
    val binder = ViewBinder(binding.profileView, viewModel)
    bind {
        viewModel.prinoVan = prinoVan
        viewModel.setActive(active)
        viewModel.setProfileId(item.id)
        binding.profileView.setProfile(item.id)
    }
    onViewAttachedToWindow { binder.attach() }
    onViewDetachedFromWindow { binder.detach() }
    onViewRecycled { binding.profileView.clearProfileImage() }

}
