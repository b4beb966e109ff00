/*
 * A RecyclerView adapter that hands view types, holder creation and binding for a list of
 * KeyValueStore cards to an AdapterDelegatesManager. The three card delegates are registered when
 * the adapter is attached, and each gets the same card listener and repository. When a card is
 * dismissed, the inner listener removes it from the list, tells RecyclerView, and calls the
 * subclass hook onItemsEmpty or onItemsChanged. Card actions are passed unchanged to
 * matchesClickListener.
 */
package app.completeprofile.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.employment.ui.EmploymentCardAdapter
import app.storage.api.CompleteProfileRepository
import app.storage.api.KeyValueStore
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper
import matches.delegates.MatchesClickListener
import profile.education.NoEducationDetailsAdapter
import profilecard.ProfileCardAdapter

abstract class CarouselAdapter(
    val matchesClickListener: MatchesClickListener,
    private val presenter: CompleteProfileRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun onItemsEmpty()
    abstract fun onItemsChanged()

    /**
     * The manager holds no delegates until onAttachedToRecyclerView runs.
     */
    private val delegatesManager by lazy { AdapterDelegatesManager<List<KeyValueStore>>() }
    private val adapterName = "profileCarousalAdapter"
    var items: MutableList<KeyValueStore> = ArrayList()
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it are seen by the
     * adapter. An empty list calls onItemsEmpty in place of notifyDataSetChanged.
     */
    fun setItems(items: MutableList<KeyValueStore>) {
        this.items = items
        if (items.size < 1) onItemsEmpty()
        else notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The order of registration sets each delegate's view type number.
        delegatesManager.addDelegate(NoEducationDetailsAdapter(cardListener, presenter))
        delegatesManager.addDelegate(EmploymentCardAdapter(cardListener, presenter))
        delegatesManager.addDelegate(ProfileCardAdapter(cardListener, presenter))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payload binding lets delegates apply partial updates without a full rebind.
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    interface CardActionListener {
        fun onCardDismissed(position: Int, cardData: KeyValueStore, eventReferrence: String)
        fun onCardAction(position: Int, item: KeyValueStore, eventReferrence: String)
    }

    /**
     * Created on first use, which is delegate registration, and shared by all three delegates.
     */
    val cardListener: CardActionListener by lazy {
        CarouselCardListener()
    }

    private inner class CarouselCardListener : CardActionListener {
        private val tag = "CPCarouselAdapter"

        override fun onCardDismissed(position: Int, cardData: KeyValueStore, eventReferrence: String) {
            // This runs before the removal, so the helper still sees the dismissed card in the
            // list.
            CompleteYourProfileHelper.updateEmploymentCard(items, cardData, this@CarouselAdapter)
            // This removes the first card equal to cardData. The position argument is used only
            // for the notification, so it must be that card's current index.
            items.remove(cardData)
            notifyItemRemoved(position)
            // For example, dismissing the last card leaves the size at 0, so onItemsEmpty is
            // called.
            if (items.size < 1) {
                onItemsEmpty()
            } else {
                onItemsChanged()
            }
        }

        override fun onCardAction(position: Int, item: KeyValueStore, eventReferrence: String) {
            matchesClickListener.onCardAction(position, item, eventReferrence)
        }
    }
}
