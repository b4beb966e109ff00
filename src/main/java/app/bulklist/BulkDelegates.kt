package app.bulklist

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import android.view.LayoutInflater
import app.databinding.LoaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * The check below accepts every item, so each row inflates a loader binding with nothing bound.
 */
fun createDelegate(): AdapterDelegate<List<Any>> {
    return DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> LoaderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            item is Any
        },
        {},
        { LayoutInflater.from(it.context) }
    )
}
