/*
 * Produces AsyncDifferConfig instances for Selection lists that diff with CountryCodeDiffCallback
 * on a background pool.
 */
package app.countrycode

import androidx.recyclerview.widget.AsyncDifferConfig
import app.lookup.options.Selection
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import java.util.concurrent.Executors

object CountryCodeDifferFactory {

    /**
     * Built lazily on the first createDiffer call and then reused by every later config for the
     * lifetime of the object.
     */
    private val sharedExecutor by lazy {
        val threadFactory = NamedThreadFactory(ThreadNameCounter())
        Executors.newFixedThreadPool(2, threadFactory)
    }

    fun createDiffer(): AsyncDifferConfig<Selection> {
        // All calls share one two-thread pool, named by the factory, for background diffing.
        val executor = sharedExecutor
        return AsyncDifferConfig.Builder(CountryCodeDiffCallback)
            .setBackgroundThreadExecutor(executor)
            .build()

    }

}
