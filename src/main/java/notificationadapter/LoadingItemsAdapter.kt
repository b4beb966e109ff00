package notificationadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import displayable.DisplayableItem

/**
 * Shows one placeholder row per item while the notification centre loads; the rows have no
 * content of their own.
 */
class LoadingItemsAdapter(
    private val items: List<DisplayableItem>
) : RecyclerView.Adapter<LoadingItemsAdapter.LoadingViewHolder>() {

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder =
        LoadingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_center_loading, parent, false)
        )

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        // Placeholder rows are static.
    }

    override fun getItemCount(): Int = items.size
}
