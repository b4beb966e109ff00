package app.countrycode

import androidx.recyclerview.widget.AsyncDifferConfig
import app.lookup.options.Selection
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import java.util.concurrent.Executors

object CountryCodeDifferFactory {

    fun createDiffer(): AsyncDifferConfig<Selection> {
        val threadFactory = NamedThreadFactory(ThreadNameCounter())
        // Each call creates its own two-thread pool, named by the factory, for background diffing.
        val executor = Executors.newFixedThreadPool(2, threadFactory)
        return AsyncDifferConfig.Builder(CountryCodeDiffCallback)
            .setBackgroundThreadExecutor(executor)
            .build()

    }

}
