/*
 * Inflates a gallery item binding for the parent without attaching it, since RecyclerView attaches
 * row views itself.
 */
package ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.GalleryItemBinding

internal object ItemBindingInflater : Function2<LayoutInflater, ViewGroup, GalleryItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): GalleryItemBinding {
        return GalleryItemBinding.inflate(layoutInflater, parent, false)
    }
}
