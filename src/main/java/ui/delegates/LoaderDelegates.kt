/*
 * Builds a list adapter delegate that shows a loader row for LoaderItem entries. The row is
 * inflated from a fixed layout and has no data to show, so its binder does nothing.
 */
package ui.delegates

import displayable.DisplayableItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.annotation.LayoutRes
import app.matches.list.LoaderItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import dsl.AdapterDelegateBuilder
import dsl.LayoutAdapterDelegate

/**
 * Creates the adapter delegate for the loader item.
 */
fun createLoaderDelegate(): AdapterDelegate<List<DisplayableItem>> {
    // The check claims only LoaderItem entries and leaves other items to other delegates.
    return LayoutAdapterDelegate<LoaderItem, DisplayableItem>(R.layout.list_item_view_horizontal_loader_small,
        { item, _, _ ->
            item is LoaderItem
        },
        LoaderBinder,
        LoaderItemInflater
    )
}

object LoaderBinder : (AdapterDelegateBuilder<LoaderItem>) -> Unit {

    override fun invoke(delegate: AdapterDelegateBuilder<LoaderItem>) {
        // The loader layout needs no binding
    }
}

object LoaderItemInflater : Function2<ViewGroup, Int, View> {

    /**
     * Passing false as attachToRoot uses the parent only for layout parameters and leaves
     * attaching the view to the adapter.
     */
    override operator fun invoke(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return layoutInflater.inflate(layoutId, viewGroup, false)
    }
}
