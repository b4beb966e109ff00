/*
 * RecyclerView adapter that passes every view-type, create and bind call to a DelegatesManager
 * built from the delegates given at construction. Subclasses supply only the SortedList, which is
 * read again on each call, so the items and the delegate set must match or lookups fail.
 */
package adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

abstract class BaseDelegatedAdapter<T>(
    private val context: Context,
    delegateList: List<AdapterDelegate<T>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "BaseDelegatedAdapter"
    private var delegatesManager = DelegatesManager<T>().apply {
        addDelegates(delegateList)
    }

    @NonNull
    abstract fun getItems(): SortedList<T>

    override fun getItemViewType(position: Int): Int {
        try {
            // A failure here means no delegate accepted the item. It is rethrown as
            // IllegalStateException so the crash names the position instead of falling back to a
            // default type.
            return delegatesManager.getItemViewType(getItems(), position)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalStateException("getItemViewType: no view type for position $position", e)
        }
        // Not reached: a failed lookup is rethrown above with the position in the message.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, i: Int) {
        delegatesManager.onBindViewHolder(getItems(), i, holder)
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val ex: Exception
        return try {
            // An unknown view type is rethrown with the type in the message and the original
            // exception as the cause.
            delegatesManager.onCreateViewHolder(parent, viewType)
        } catch (e: Exception) {
            ex = Exception(
                "onCreateViewHolder: ForViewType $viewType"
            )
            ex.initCause(e)
            throw ex
        }
    }
}
