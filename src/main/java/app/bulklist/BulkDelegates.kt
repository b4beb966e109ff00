/*
 * Builds one view-binding adapter delegate that inflates the loader layout for each row. Its match
 * predicate accepts every item and its bind block is empty, so each row shows only the inflated
 * layout.
 */
package app.bulklist

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.databinding.LoaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createDelegate(): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<Any, Any, LoaderBinding>(
        viewBinding = { layoutInflater, root -> LoaderBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ ->
            item is Any
        },
        block = {},
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}
