/*
 * Builds the list adapter for privacy selections: an AsyncListDifferDelegationAdapter that diffs
 * submitted lists off the main thread and renders every entry through the single privacy selection
 * delegate, passing onClick down to each row.
 */
package privacy.selection.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

fun createPrivacySelectionAdapter(onClick: (PrivacySelection) -> Unit) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<PrivacySelection>() {
        // Both checks use equals, so an item whose fields change counts as a different item rather
        // than an updated one.
        override fun areItemsTheSame(oldItem: PrivacySelection, newItem: PrivacySelection): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: PrivacySelection, newItem: PrivacySelection): Boolean = oldItem == newItem
    },
    AdapterDelegatesManager<List<PrivacySelection>>().apply {
        addDelegate(createPrivacySelectionDelegate(onClick))
    }
)
