package app.ui.delegates

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.crash.CrashAwareThreadFactory
import app.crash.CrashHandler
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Delegation adapter that diffs its items asynchronously
 * and renders them through the given delegates.
 */
class DelegatingListAdapter<T>(
    DIFF_UTIL_CALLBACK: AsyncDifferConfig<T>,
    delegateList: List<AdapterDelegate<List<T>>>
)
    : AsyncListDifferDelegationAdapter<T>(DIFF_UTIL_CALLBACK, AdapterDelegatesManager()) {
    init {
        // Delegates are registered in list order.
        delegateList.map(delegatesManager::addDelegate)
    }

    companion object {
        private var sharedDiffExecutor: ExecutorService? = null

        @Synchronized
        private fun diffExecutor(context: Context): ExecutorService =
            sharedDiffExecutor ?: Executors.newFixedThreadPool(2, CrashAwareThreadFactory(CrashHandler(context.applicationContext)))
                .also { sharedDiffExecutor = it }

        /**
         * All calls share one pool of two diffing threads. Its threads come from
         * CrashAwareThreadFactory given a CrashHandler for the application context.
         */
        fun <T> buildDiffConfig(diffCalllback: DiffUtil.ItemCallback<T>, context: Context): AsyncDifferConfig<T> {
            return AsyncDifferConfig.Builder<T>(diffCalllback)
                .setBackgroundThreadExecutor(diffExecutor(context))
                .build()
        }
    }
}
