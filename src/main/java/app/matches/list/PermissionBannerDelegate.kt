/*
 * An adapter delegate that claims each list position holding a MeetPermissionBanner and inflates
 * the banner layout for it.
 */
package app.matches.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.meet_tab.MeetPermissionBanner
import databinding.ItemShaadiMeetPermissionBinding
import displayable.DisplayableItem

/**
 * Shows the MeetPermissionBanner row of the online members list (the banner that tells the member
 * meets need the call permissions).
 */
class PermissionBannerDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The check is by type only, so every MeetPermissionBanner in the list gets this row.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is MeetPermissionBanner

    /**
     * The layout is inflated with attachToRoot false, which leaves it to the RecyclerView to
     * attach the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BannerViewHolder(ItemShaadiMeetPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binds nothing. The banner's content comes wholly from its layout, so a recycled holder needs
     * no update.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) = Unit

    class BannerViewHolder(val binding: ItemShaadiMeetPermissionBinding) : RecyclerView.ViewHolder(binding.root)
}
