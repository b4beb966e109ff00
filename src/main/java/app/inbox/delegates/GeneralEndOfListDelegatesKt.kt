/*
 * Builds an adapter delegate for the GeneralEndMarker row. Each bind sets a click listener on its
 * general view that calls doOnRedirect, replacing any listener set on that view before.
 */
package app.inbox.delegates

import app.databinding.GeneralEndOfListBinding
import displayable.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R

fun createGeneralEndOfListDelegate(
    doOnRedirect: () -> Unit
) = adapterDelegateLayoutContainer<GeneralEndMarker, DisplayableItem>(R.layout.layout_end_of_general_l2_list_inbox) {
    val binding = GeneralEndOfListBinding.bind(itemView)
        bind {
            binding.general.setOnClickListener {
                doOnRedirect()
            }
        }

    }
