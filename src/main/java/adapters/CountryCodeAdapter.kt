package adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter over the given delegates, diffing on the given config's background executor. */
class CountryCodeAdapter<T : Any>(
    config: AsyncDifferConfig<T>,
    delegates: List<AdapterDelegate<List<T>>>,
) : AsyncListDifferDelegationAdapter<T>(config, AdapterDelegatesManager<List<T>>(*delegates.toTypedArray()))
