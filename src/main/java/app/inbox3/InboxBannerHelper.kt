package app.inbox3

import android.view.View
import androidx.cardview.widget.CardView
import app.inbox4.InboxProfileAdapter
import com.yadavshaadi.android.R

// Without the nested parent layout, the banner container in the card is swapped for the holder's layout
fun reparentBanner(inboxViewHolder: InboxProfileAdapter.InboxProfileViewHolder) {
    val nestedParent =
        inboxViewHolder.itemView.findViewById<View?>(R.id.item_inbox_profile_rl_parent)
    // Only layouts without the nested parent are changed: the card's banner container is removed,
    // then parentLayout is added to the card.
    if (nestedParent == null) {
        val card =
            inboxViewHolder.itemView.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
        val oldContainer =
            inboxViewHolder.itemView.findViewById<View>(R.id.banner_parent_inbox)
        card.removeView(oldContainer)
        card.addView(inboxViewHolder.parentLayout)
    }
}
