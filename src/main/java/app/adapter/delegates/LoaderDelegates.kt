package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.listing.state.KeyedState
import app.listing.state.PaginationLoadingState
import com.yadavshaadi.android.R
import dsl.LayoutAdapterDelegate

/**
 * Delegate for PaginationLoadingState items. It inflates default_loader and binds no item data.
 */
fun createLoaderDelegate(): AdapterDelegate<List<KeyedState>> = LayoutAdapterDelegate(
    layoutId = R.layout.default_loader,
    createWish = { item, _, _ -> item is PaginationLoadingState },
    block = LoaderBinder,
    viewFactory = LoaderViewCreator
)
