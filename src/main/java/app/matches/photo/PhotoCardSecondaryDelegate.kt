/*
 * An adapter delegate for the alternate photo card. It claims positions holding
 * ProfileWithoutPhotoCardDataAlternate and reuses the primary card's layout and holder. Its two
 * buttons are wired to the abstract callbacks that a subclass supplies.
 */
package app.matches.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate
import displayable.DisplayableItem

/**
 * The second form of the add-your-photo card (a [ProfileWithoutPhotoCardDataAlternate]: two
 * members side by side, the named one without a photo). "Add photo" is the card's action, "Later"
 * submits it away; [title] and [subtitle] go with the action as in [PhotoCardDelegate].
 */
abstract class PhotoCardSecondaryDelegate(
    private val context: Context,
    private val memberId: String?,
    private val title: String?,
    private val subtitle: String?
) : AdapterDelegate<List<DisplayableItem>>() {

    abstract fun onSecondaryPhotoCardAction(position: Int, pData: DisplayableItem, onClick: String, Message: String)

    /**
     * Unlike the primary card's submit callback, this one gets only the event key and no member
     * id.
     */
    abstract fun onSecondaryPhotoCardSubmit(onSubmit: String)

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is ProfileWithoutPhotoCardDataAlternate

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PhotoCardViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_photo_card, parent, false))

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because isForViewType lets only this type reach the bind.
        val card = items[position] as ProfileWithoutPhotoCardDataAlternate
        val row = holder as PhotoCardViewHolder
        // The left-side name fills the title's format argument, and a null name becomes an empty
        // string.
        row.title.text = context.getString(R.string.photo_card_title, card.textNameLeft.orEmpty())
        row.message.setText(R.string.photo_card_message)
        row.addPhoto.setOnClickListener {
            // The position is read when the tap happens, not at bind time, since rows may have
            // moved since then. A tap on a row that is being removed (NO_POSITION) is ignored.
            val at = row.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onSecondaryPhotoCardAction(at, card, title.orEmpty(), subtitle.orEmpty())
        }
        // A fixed key tells this card's dismissal apart from the primary card's photo_card_later.
        row.later.setOnClickListener { onSecondaryPhotoCardSubmit("photo_card_later_2") }
    }
}
