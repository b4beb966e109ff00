/*
 * Callbacks for attaching a MelbeLixFragment and handling an action from a view holder.
 */
package app.melbelix

import syvodex.SyvoDexViewHolder
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment

interface MelbeLixCallbacks {
    fun attachFragment(fragment: MelbeLixFragment)
    fun onAction(holder: SyvoDexViewHolder)
}
