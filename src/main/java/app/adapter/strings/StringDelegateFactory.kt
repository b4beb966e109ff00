package app.adapter.strings

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import delegates.ListAdapterDelegate

/**
 * Accepts every String item; the position and list arguments are ignored.
 */
fun createStringDelegate(): AdapterDelegate<List<String>> =
    ListAdapterDelegate(
        ItemBindingCreator.instance,
        { item, _, _ -> item is String },
        ItemDelegateBinder.instance,
        LayoutInflaterFactory.instance
    )
