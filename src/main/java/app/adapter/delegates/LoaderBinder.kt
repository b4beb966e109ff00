/*
 * Config action for the pagination loader delegate; invoke forwards to configureLoaderDelegate,
 * which adds nothing to the builder, so the loader row needs no binding.
 */
package app.adapter.delegates

import app.listing.state.PaginationLoadingState
import adapterdsl.AdapterDelegateBuilder

internal object LoaderBinder : (AdapterDelegateBuilder<PaginationLoadingState>) -> Unit{
    override fun invoke(builder: AdapterDelegateBuilder<PaginationLoadingState>) {
        configureLoaderDelegate(builder)
    }

    private fun configureLoaderDelegate(builder: AdapterDelegateBuilder<PaginationLoadingState>) {
        // The loader item has nothing to bind
    }
}
