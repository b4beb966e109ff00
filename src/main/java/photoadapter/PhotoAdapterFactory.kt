/*
 * Builds the photo grid adapter from two delegates, one per photo item type, which share one
 * layout and bind the same way. Each binds a center-cropped image through the given RequestManager
 * and shows the status label only for photos awaiting approval. The differ identifies items by
 * image address, and a tap reports the holder's current adapter position through onEvent.
 */
package photoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.member.photos.PhotoScreenIntent
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import displayable.DisplayableItem

/**
 * The member's photo grid: every photo shows its image and, unless approved, its approval status;
 * a tap on a photo sends [PhotoScreenIntent.PhotoClick] with its position.
 */
object PhotoAdapterFactory {

    private val diffCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {
        // Items match only when both carry an image address and the addresses are equal. An
        // approved item and an awaiting item with the same address count as one item whose content
        // differs, so a change of approval status rebinds that cell in place.
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
            imageOf(oldItem) != null && imageOf(oldItem) == imageOf(newItem)

        override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
            oldItem == newItem
    }

    /**
     * Any item that is neither grid type has no address here, so it never matches in
     * areItemsTheSame.
     */
    private fun imageOf(item: DisplayableItem): String? = when (item) {
        is ApprovedPhotoItem -> item.imageUrl
        is AwaitingPhotoItem -> item.imageUrl
        else -> null
    }

    fun create(
        onEvent: (PhotoScreenIntent) -> Unit,
        requests: RequestManager
    ): AsyncListDifferDelegationAdapter<DisplayableItem> {
        return AsyncListDifferDelegationAdapter(
            diffCallback,
            approvedDelegate(onEvent, requests),
            awaitingDelegate(onEvent, requests)
        )
    }

    private fun approvedDelegate(
        onEvent: (PhotoScreenIntent) -> Unit,
        requests: RequestManager
    ): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<ApprovedPhotoItem, DisplayableItem>(R.layout.item_member_photo_grid) {
            val photo = itemView.findViewById<ImageView>(R.id.member_photo_image)
            val status = itemView.findViewById<TextView>(R.id.member_photo_status)
            // The listener is set once for each holder and reads bindingAdapterPosition when
            // tapped, not at bind time, so the index it sends follows moves in the list.
            itemView.setOnClickListener { onEvent(PhotoScreenIntent.PhotoClick(bindingAdapterPosition)) }
            bind {
                requests.load(item.imageUrl).centerCrop().into(photo)
                bindStatus(status, item.approvalStatus)
            }
        }

    private fun awaitingDelegate(
        onEvent: (PhotoScreenIntent) -> Unit,
        requests: RequestManager
    ): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<AwaitingPhotoItem, DisplayableItem>(R.layout.item_member_photo_grid) {
            val photo = itemView.findViewById<ImageView>(R.id.member_photo_image)
            val status = itemView.findViewById<TextView>(R.id.member_photo_status)
            itemView.setOnClickListener { onEvent(PhotoScreenIntent.PhotoClick(bindingAdapterPosition)) }
            bind {
                requests.load(item.imageUrl).centerCrop().into(photo)
                bindStatus(status, item.approvalStatus)
            }
        }

    /**
     * Only AWAITING_APPROVAL shows the label. Every other status sets it to GONE, so it takes no
     * room. Both branches set visibility because holders are reused and may still show the last
     * item's state.
     */
    private fun bindStatus(status: TextView, approvalStatus: PhotoApprovalStatus) {
        if (approvalStatus == PhotoApprovalStatus.AWAITING_APPROVAL) {
            status.setText(R.string.photo_info_awaiting_aprovel)
            status.visibility = View.VISIBLE
        } else {
            status.visibility = View.GONE
        }
    }
}
