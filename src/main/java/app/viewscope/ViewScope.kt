package app.viewscope

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import resources.R

/** One scope per view, cached in a view tag and cancelled when the view is detached. */
val View.viewScope: CoroutineScope
    get() {
        // A tag holding anything but a CoroutineScope counts as absent and gets overwritten.
        val scope = getTag(R.id.autodispose_view_tag) as? CoroutineScope
        return if (scope == null) {
            val newScope = ViewCoroutineScope(
                    SupervisorJob() +
                            Dispatchers.Main
                            + fromViewReceiver()
            )
            // Caching in the tag makes later reads on this view return this scope.
            setTag(R.id.autodispose_view_tag, newScope)
            newScope
        } else {
            scope
        }
    }
