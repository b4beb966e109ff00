/*
 * Builds a list adapter delegate for carousel match items. Each row binds its CarouselItemData
 * through data binding, reports the profile id when clicked, and shrinks slightly while pressed.
 * All rows share one decelerate interpolator for these press animations, and a plain inflater
 * creates each row from the layout resource.
 */
package ui.delegates

import displayable.DisplayableItem
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.LayoutRes
import app.databinding.ListItemViewRecentMyMatchesCarouselBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import dsl.LayoutAdapterDelegate
import profile.carousel.viewmodel.CarouselItemData

fun createMatchesDelegate(
    itemClick: (String) -> Unit,
): AdapterDelegate<List<DisplayableItem>> {


    // The check claims only CarouselItemData entries and leaves other items to other delegates.
    return LayoutAdapterDelegate<CarouselItemData, DisplayableItem>(R.layout.list_item_view_recent_my_matches_carousel,
        { item, _, _ ->
            item is CarouselItemData
        },
        {

            val binding = ListItemViewRecentMyMatchesCarouselBinding.bind(itemView)
            binding.root.setOnClickListener {
                // The item is read when the click happens, not when the listener is set.
                itemClick(item.profileId)
            }
            // Returning true consumes every touch event, so the view's own touch handling is
            // skipped and the click fires only through performClick on ACTION_UP.
            binding.root.setOnTouchListener { view, event ->
                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {
                        // A press scales the view to 90% over 150 ms, while release and cancel
                        // return it to full size with the default duration.
                        view.animate().scaleX(0.90f).scaleY(0.90f).setDuration(150).setInterpolator(interpolator)
                    }

                    MotionEvent.ACTION_UP -> {
                        view.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(interpolator)
                        view.performClick() // ✅ Ensures accessibility events are triggered
                    }

                    // A cancelled gesture restores the size without firing a click.
                    MotionEvent.ACTION_CANCEL -> {
                        view.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(interpolator)
                    }
                }
                true
            }

            onBindViewHolder { _ ->
                binding.item = item
            }

        },
        MatchesItemInflater
    )
}

/**
 * A single instance is shared by the press animations of every row.
 */
val interpolator = DecelerateInterpolator()

/**
 * A simple View inflator for the item.
 */

object MatchesItemInflater : Function2<ViewGroup, Int, View> {

    override operator fun invoke(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View {
        // Passing false as attachToRoot uses the parent only for layout parameters and leaves
        // attaching the view to the adapter.
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }
}
