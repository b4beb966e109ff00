package app.completeprofile.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.api.CompleteProfileRepository
import app.storage.api.KeyValueStore
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard
import displayable.DisplayableItem
import matches.delegates.MatchesActionListener
import matches.delegates.MatchesClickListener

/**
 * The complete-your-profile carousel row of a listing (a [CompleteProfileCarouselCard]): its
 * cards scroll sideways in a [CarouselAdapter]; a card acted on goes to [listener], and once the
 * member has dismissed every card the row asks to be removed ([removeCarouselCards]).
 */
abstract class CompleteProfileCarouselDelegate(
    private val repository: CompleteProfileRepository,
    private val listener: MatchesActionListener
) : AdapterDelegate<List<DisplayableItem>>() {

    abstract fun removeCarouselCards(position: Int)

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is CompleteProfileCarouselCard

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val list = RecyclerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }
        return CarouselViewHolder(list)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val card = items[position] as CompleteProfileCarouselCard
        val row = holder as CarouselViewHolder
        val adapter = object : CarouselAdapter(object : MatchesClickListener {
            override fun onCardAction(position: Int, item: KeyValueStore, eventReferrence: String) {
                listener.onCompleteProfileCardClicked(position, item, eventReferrence)
            }
        }, repository) {
            override fun onItemsEmpty() {
                removeCarouselCards(row.bindingAdapterPosition)
            }

            override fun onItemsChanged() {
                // The remaining cards stay where they are; nothing else in the row changes.
            }
        }
        row.list.adapter = adapter
        adapter.setItems(card.items.toMutableList())
    }

    private class CarouselViewHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)
}
