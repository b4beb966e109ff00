package viewlifecycle

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the lifecycle that owns this view: the view tree's owner once the view is
 * attached under an activity or fragment, else the view's context when that is a lifecycle owner
 * (an activity).
 */
val View.lifecycleScope: LifecycleCoroutineScope
    get() = (findViewTreeLifecycleOwner() ?: context as LifecycleOwner).lifecycleScope
