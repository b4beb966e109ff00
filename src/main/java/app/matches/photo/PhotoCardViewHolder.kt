/*
 * Looks up the four views of the photo card row once, when the holder is built, so that both photo
 * card delegates can bind without searching the view again.
 */
package app.matches.photo

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R

/** The row of a listing's add-your-photo card (list_item_photo_card). */
class PhotoCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.photo_card_title)
    val message: TextView = view.findViewById(R.id.photo_card_message)
    val addPhoto: Button = view.findViewById(R.id.photo_card_add_photo)
    val later: TextView = view.findViewById(R.id.photo_card_later)
}
