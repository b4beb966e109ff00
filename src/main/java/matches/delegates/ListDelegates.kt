/*
 * Builds two adapter delegates with the view-binding DSL. Each delegate claims the items of one
 * type, LoadingItem for the matches card and OtherItem for the other card, and inflates its own
 * binding. Their bind blocks are empty, so both layouts stay static.
 */
@file:JvmName("ListDelegates")

package matches.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.MatchesCardBinding
import databinding.OtherCardBinding
import displayable.DisplayableItem

fun createMatchesDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // The type arguments are the item type matched, the list element type and the binding. The
    // DSL's default check selects positions whose item is a LoadingItem.
    return adapterDelegateViewBinding<LoadingItem, DisplayableItem, MatchesCardBinding>(
        { layoutInflater, parent ->
            MatchesCardBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // Static layout, nothing to bind
    }
}

fun createOtherDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // Same pattern as above; here positions holding an OtherItem get an OtherCardBinding view.
    return adapterDelegateViewBinding<OtherItem, DisplayableItem, OtherCardBinding>(
        { layoutInflater, parent ->
            OtherCardBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // Static layout, nothing to bind
    }
}
