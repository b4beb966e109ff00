/*
 * Builds the adapter delegate for RedirectMatchItem rows in a DisplayableItem list, inflating
 * layout_new_matches_redirect_main through InflateLayoutFunction. The setup block binds the view,
 * sends the shown event, stores both callbacks on the item view and links a ViewBinder to the
 * holder's window attach and detach callbacks. The redirect content is inflated again on every
 * bind. JvmName sets the Java class name that holds these top-level declarations.
 */
@file:JvmName("NewMatchesRedirectDelegates")

package app.newmatches

import displayable.DisplayableItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NewMatchesRedirectBinding
import app.di4.InjectorHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import tracking.MatchesTrackingEvents
import ui.binding.ViewBinder

/**
 * Adapter delegate for the new matches redirect list item.
 */

object InflateLayoutFunction : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}

fun createRedirectDelegate(
    redirectToMyMatches: () -> Unit,
    onRedirectMessageShown: () -> Unit
): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegate<RedirectMatchItem, DisplayableItem>(
        R.layout.layout_new_matches_redirect_main,
        on = { item, _, _ -> item is RedirectMatchItem },
        layoutInflater = InflateLayoutFunction,
        block = {
            val container = this
            val binding = NewMatchesRedirectBinding.bind(container.itemView)
            val tracker = InjectorHolder.injector.matchesTracker()
            // The shown event is sent each time this block runs. The dismissed event is sent only
            // from the block given to onViewDetachedFromWindow, after viewBinder.detach().
            tracker.track(MatchesTrackingEvents.RedirectShown)
            binding.itemView.apply {
                val viewBinder = ViewBinder(this, tracker)
                this.redirectToMyMatches = redirectToMyMatches
                this.onRedirectMessageShown = onRedirectMessageShown
                // Attach and detach can repeat as the row scrolls off and back while the holder
                // stays the same, so the binder follows the window state rather than the bind.
                container.onViewAttachedToWindow {
                    viewBinder.attach()
                }
                container.onViewDetachedFromWindow {
                    // The binder is detached before the dismissed event, so that event is sent on
                    // every detach, not once per holder.
                    viewBinder.detach()
                    tracker.track(MatchesTrackingEvents.RedirectDismissed)
                }

                // Runs on every bind, so the redirect view is rebuilt each time the row is bound.
                container.bind {
                    inflateMyMatchesRedirect()
                }
            }
        }
    )
}
