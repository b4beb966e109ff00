/*
 * Defines the single row delegate for selectable files: it loads the image from the uri, shows
 * selection as a checked box and a smaller image, and passes taps on to the click listener when
 * selection rules allow.
 */
package app.selectfile

import animation.animateScale
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dsl.ListAdapterDelegate
import ui.delegate.ItemClickListener

fun selectableFileDelegate(
    requestManager: RequestManager,
    itemClickListener: ItemClickListener<SelectableFile>,
    canSelect: () -> Boolean
): AdapterDelegate<List<SelectableFile>> = ListAdapterDelegate(
    BindingInflater,
    SelectableFileMatcher::matches,
    {
        bind {
            requestManager
                .load(item.uri)
                .into(binding.image)
            binding.checkBox.isChecked = item.selected
            // Selected items are shown shrunk
            if (item.selected) {
                // Scale is set directly at every bind, in both branches, so a recycled view never
                // keeps a previous row's scale.
                binding.image.scaleX = 0.75f
                binding.image.scaleY = 0.75f
            } else {
                binding.image.scaleX = 1f
                binding.image.scaleY = 1f
            }
            binding.root.setOnClickListener {
                // A tap on a selected item always goes through so it can be deselected, while an
                // unselected item is selected only if canSelect returns true; otherwise the tap is
                // ignored.
                if (item.selected || canSelect()) {
                    if (item.selected) {
                        // The animation runs before the listener and heads toward the new state,
                        // since item still holds the old selected value.
                        binding.image.animateScale(1f)
                    } else {
                        binding.image.animateScale(0.75f)
                    }
                    itemClickListener(item)
                }
            }
        }
    },
    LayoutInflaterProvider
)
