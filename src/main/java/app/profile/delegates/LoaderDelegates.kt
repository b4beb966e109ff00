package app.profile.delegates

import com.hannesdorfmann.adapterdelegates4.c_2
import com.yadavshaadi.android.R
import hf.LayoutAdapterDelegate
import displayable.DisplayableItem
import app.matches.list.LoaderItem

fun createLoaderDelegate(): c_2<List<DisplayableItem>> {
    // Only LoaderItem uses this layout, and binding is a no-op, so every loader row looks
    // identical.
    return LayoutAdapterDelegate(
        layout = R.layout.zalvara_live_matches_loader,
        isViewHolderOfType = { item, _, _ ->
            item is LoaderItem
        },
        onBindDelegate = LoaderDelegateConfig,
        viewHolder = LoaderViewInflater
    )
}
