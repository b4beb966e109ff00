package startup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer

/**
 * Runs the androidx.startup components that start-up relies on (WorkManager, which the workers
 * enqueued next need, and the process lifecycle MyApplication observes). AppInitializer runs each
 * component once, so this is a no-op for a component that its provider already started.
 */
object StartupInitializer {
    @JvmStatic
    fun init(application: Application) {
        val appInitializer = AppInitializer.getInstance(application)
        appInitializer.initializeComponent(WorkManagerInitializer::class.java)
        appInitializer.initializeComponent(ProcessLifecycleInitializer::class.java)
    }
}
