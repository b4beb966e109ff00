/*
 * Builds an adapter delegate for a quick-respond banner whose button calls clickListener. Its on
 * predicate always returns false, so the normal type check never selects this delegate for any
 * item.
 */
package app.inbox.delegates

import android.widget.Button
import app.items.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R

fun createQuickRespondDelegate(clickListener: () -> Unit): AdapterDelegate<List<DisplayableItem>>
{
    return adapterDelegateLayoutContainer<DisplayableItem, DisplayableItem>(
            R.layout.layout_quick_respond_now_delegate,
            on = { _, _, _ -> false }) {
        bind {
            // The button is looked up again and its listener is replaced on every bind.
            findViewById<Button>(R.id.btn_quick_response)
                    .setOnClickListener { clickListener() }
        }
    }
}
