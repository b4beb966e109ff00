package app.profile.delegates

import adapterdsl.AdapterContainer as AdapterDelegateBuilder
import app.matches.list.LoaderItem

/**
 * Loader rows hold no per-item data, so binding does nothing.
 */
internal object LoaderDelegateConfig: Function1<AdapterDelegateBuilder<LoaderItem>, Unit> {
    override fun invoke(adapterDelegate: AdapterDelegateBuilder<LoaderItem>) {
        // The loader item has nothing to bind.
    }
}
