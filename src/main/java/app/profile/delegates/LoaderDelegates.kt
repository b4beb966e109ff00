/*
 * Builds a list adapter delegate that inflates the loader layout for LoaderItem entries through
 * LoaderViewInflater; LoaderDelegateConfig binds nothing, so the row stays static.
 */
package app.profile.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import adapterdsl.LayoutAdapterDelegate
import displayable.DisplayableItem
import app.matches.list.LoaderItem

/**
 * isForType matches on item type only and ignores position and list.
 */
fun createLoaderDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return LayoutAdapterDelegate<LoaderItem, DisplayableItem>(
        layout = R.layout.zalvara_live_matches_loader,
        isForType = { item, _, _ ->
            item is LoaderItem
        },
        configAction = LoaderDelegateConfig,
        inflater = LoaderViewInflater
    )
}
