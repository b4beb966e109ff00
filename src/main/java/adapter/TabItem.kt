package adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * List adapter that diffs its items asynchronously with the given config
 * and renders each item through the first of the delegates that accepts it.
 */
class TabItem<T>(
    diffCallback: AsyncDifferConfig<T>,
    delegates: List<AdapterDelegate<List<T>>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, AdapterDelegatesManager()) {
    init {
        // Delegates are registered in list order.
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    /** The same adapter, for callers that name the diff config diffUtilItemCallBack. */
    constructor(
        delegates: List<AdapterDelegate<List<T>>>,
        diffUtilItemCallBack: AsyncDifferConfig<T>
    ) : this(diffUtilItemCallBack, delegates)
}
