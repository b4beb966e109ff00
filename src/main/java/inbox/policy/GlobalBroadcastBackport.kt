/*
 * Bridges a member event stream to a fragment by invoking a callback on the main dispatcher
 * whenever a new event arrives.
 */
package inbox.policy

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import member.events.MemberEventBus

class GlobalBroadcastBackport(
    val globalBroadcast: MemberEventBus,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
) {
    fun forFragment(
        fragment: Fragment,
        onChanged: () -> Unit,
    ) {
        // Collection runs in the fragment's lifecycle scope, so it stops when the fragment is
        // destroyed, along with any pending callback launches.
        fragment.lifecycleScope.launch {
            // Consecutive equal events collapse into a single callback.
            globalBroadcast.events.distinctUntilChanged()
                .collect {
                    // Each event triggers the callback on the main dispatcher
                    launch(appCoroutineDispatchers.main) {
                        onChanged()
                    }
                }
        }
    }
}
