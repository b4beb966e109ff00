package app.matches.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData
import displayable.DisplayableItem

/**
 * The add-your-photo card of a listing (a [ProfileWithoutPhotoCardData]: a member like the ones
 * listed, without a photo). "Add photo" is the card's action (the screen opens the photo picker);
 * "Later" submits the card away. [memberId], [title] and [subtitle] say where the card was shown
 * (the listing's payment source, event source and location) and go with each report.
 */
abstract class PhotoCardDelegate(
    private val context: Context,
    private val memberId: String?,
    private val title: String?,
    private val subtitle: String?
) : AdapterDelegate<List<DisplayableItem>>() {

    abstract fun onPhotoCardAction(position: Int, pData: DisplayableItem, onClick: String, Message: String)

    abstract fun onPhotoCardSubmit(onSubmit: String, Message: String)

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is ProfileWithoutPhotoCardData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PhotoCardViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_photo_card, parent, false))

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val card = items[position] as ProfileWithoutPhotoCardData
        val row = holder as PhotoCardViewHolder
        row.title.text = context.getString(R.string.photo_card_title, card.name.orEmpty())
        row.message.setText(R.string.photo_card_message)
        row.addPhoto.setOnClickListener {
            val at = row.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onPhotoCardAction(at, card, title.orEmpty(), subtitle.orEmpty())
        }
        row.later.setOnClickListener { onPhotoCardSubmit("photo_card_later", memberId.orEmpty()) }
    }
}
