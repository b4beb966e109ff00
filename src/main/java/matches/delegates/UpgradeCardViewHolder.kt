package matches.delegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R

/** A listing row that leads to the upgrade page (list_item_matches_upgrade_card). */
class UpgradeCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val text: TextView = view.findViewById(R.id.upgrade_card_text)
    val button: Button = view.findViewById(R.id.upgrade_card_button)
}
