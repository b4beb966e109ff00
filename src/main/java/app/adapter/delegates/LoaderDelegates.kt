/*
 * Builds the delegate that shows the default_loader layout for PaginationLoadingState items,
 * inflating it with LoaderViewCreator and configuring it with LoaderBinder.
 */
package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.listing.state.KeyedState
import app.listing.state.PaginationLoadingState
import com.yadavshaadi.android.R
import adapterdsl.LayoutAdapterDelegate

fun createLoaderDelegate(): AdapterDelegate<List<KeyedState>> = LayoutAdapterDelegate(
    layout = R.layout.default_loader,
    isForType = { item, _, _ -> item is PaginationLoadingState },
    configAction = LoaderBinder,
    inflater = LoaderViewCreator
)
