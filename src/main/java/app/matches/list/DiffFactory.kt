package app.matches.list

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import displayable.DisplayableItem
import java.util.concurrent.Executors
import threads.NamedThreadFactory
import threads.ThreadNameCounter

/**
 * Builds the differ configs of the delegate adapters: every config diffs on one shared pool of two
 * named background threads.
 */
class DiffFactory {
    companion object {
        private val backgroundExecutor by lazy {
            Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter()))
        }

        private val displayableItemCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {
            // Both checks use equals: an item whose contents changed is removed and reinserted.
            override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
                oldItem == newItem
        }

        /** The config of the lists of displayable items (matches lists). */
        fun create(): AsyncDifferConfig<DisplayableItem> = create(displayableItemCallback)

        fun <T> create(callback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> =
            AsyncDifferConfig.Builder(callback)
                .setBackgroundThreadExecutor(backgroundExecutor)
                .build()
    }
}
