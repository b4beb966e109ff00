/*
 * Supplies the AsyncDifferConfig the carousel adapter diffs its lists with, backed by one lazily
 * created two-thread pool shared by every config it builds.
 */
package app.matches.list

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import displayable.DisplayableItem
import java.util.concurrent.Executors
import threads.NamedThreadFactory
import threads.ThreadNameCounter

object CarouselDiffer {
    private val backgroundExecutor by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter()))
    }

    /**
     * Both checks use equals, so an item whose data changes counts as a different item and is
     * removed and reinserted rather than rebound.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem.equals(newItem)
        }

        override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem.equals(newItem)
        }
    }
    fun createDifferConfig(): AsyncDifferConfig<DisplayableItem> {
        return AsyncDifferConfig.Builder(itemCallback)
            .setBackgroundThreadExecutor(backgroundExecutor)
            .build()
    }
}
