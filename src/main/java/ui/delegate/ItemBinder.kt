/*
 * Binds one gallery folder row. Glide loads the folder image into the image view, the row shows
 * the folder name, and a tap on the click area passes the row's item to the listener after a
 * delay. The delegate's bind block creates one instance per view holder and calls it each time the
 * holder is bound.
 */
package ui.delegate

import android.os.Handler
import android.view.View
import app.resources4.ColorIds
import com.bumptech.glide.RequestManager
import databinding.GalleryItemBinding
import gallery.GalleryFolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ItemBinder(
    private val requestManager: RequestManager,
    private val binding: AdapterDelegateViewBindingViewHolder<GalleryFolder, GalleryItemBinding>,
    private val itemClickListener: ItemClickListener<GalleryFolder>,
) :
    Function1<List<Any>, Unit> {

    private fun onItemClicked(
        itemClickListener: ItemClickListener<GalleryFolder>,
        binding: AdapterDelegateViewBindingViewHolder<GalleryFolder, GalleryItemBinding>,
        it: View,
    ) {
        val item = binding.item
        // Handler() uses the current thread's Looper, which is the main thread for click
        // callbacks. The item is read at tap time, so a rebind during the 500 ms wait does not
        // change what is reported.
        Handler().postDelayed({
            itemClickListener.invoke(item)
        }, 500)
    }

    /**
     * Each call rebinds the image, the name and the click listener in full, whatever payloads are
     * passed.
     */
    override fun invoke(it: List<Any>) {

        // Glide keeps the last transformation set, so centerCrop replaces fitCenter, and the
        // placeholder shows until the image loads.
        requestManager.load(binding.item.imageUri)
            .fitCenter()
            .placeholder(ColorIds.pp_bg_color)
            .centerCrop()
            .into(binding.binding.image)

        binding.binding.name.text = binding.item.folder.folderName

        binding.binding.clickArea.setOnClickListener {
            onItemClicked(itemClickListener, binding, it)
        }
    }
}
