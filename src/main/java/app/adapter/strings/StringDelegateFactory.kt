/*
 * Assembles the string-row adapter delegate from the shared binding, inflater and bind-step
 * instances.
 */
package app.adapter.strings

import app.databinding.StringItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The predicate accepts any String item, so every entry in the List<String> is handled here.
 */
fun createStringDelegate(): AdapterDelegate<List<String>> =
    adapterDelegateViewBinding<String, String, StringItemBinding>(
        ItemBindingCreator.instance,
        { item, _, _ -> item is String },
        LayoutInflaterFactory.instance,
        ItemDelegateBinder.instance
    )
