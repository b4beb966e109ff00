/*
 * Builds the second layout variant of the quick-respond banner delegate, wired the same way.
 * Because on always returns false, the normal type check never selects it for any item.
 */
package app.inbox.delegates

import android.widget.Button
import app.items.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R

fun createQuickRespondV2Delegate(clickListener: () -> Unit): AdapterDelegate<List<DisplayableItem>>
{
    return adapterDelegateLayoutContainer<DisplayableItem, DisplayableItem>(
            R.layout.layout_quick_respond_now_delegate_v2,
            on = { _, _, _ -> false }) {
        bind {
            // The button id is the same as in the first variant; the lookup and the listener are
            // redone on each bind.
            findViewById<Button>(R.id.btn_quick_response)
                    .setOnClickListener { clickListener() }
        }
    }
}
