/*
 * Backs a swipeable card stack with a diffing list adapter that also listens to the stack's swipe
 * events. On each swipe it reads the top position and card status from the injected providers. A
 * manual left or right swipe becomes the decline or accept callback for the swiped item. It then
 * reports the position together with the current list. View holders are built from an inflated
 * card binding plus the click callbacks and repositories, and are told when they attach to and
 * detach from the window; binding only forwards each item to the holder.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding5
import app.injection.session.ProfileRepository
import com.yadavshaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.internal.CardStackState
import java.lang.ref.WeakReference
import model.DisplayableItem

class StackInboxAdapterV3(
    private val onTopPositionChanged: (Int, List<DisplayableItem>) -> Unit,
    private val acceptFunction: (DisplayableItem, String) -> Unit,
    private val declineFunction: (DisplayableItem, String) -> Unit,
    private val acceptForClick: () -> Unit,
    private val acceptForClickForAutoSwipe: (String) -> Unit,
    private val declineForClick: () -> Unit,
    private val declineForClickForAutoSwipe: (String) -> Unit,
    private val itemClickListener: (DisplayableItem) -> Unit,
    private val upgradeForClick: (Context, String) -> Unit,
    private val positionProvider: ICanProvideTopPosition,
    private val cardStateProvider: ICanProvideCardStatus,
    private val appCompatActivity: AppCompatActivity,
    private val prinoVanProvider: ICanProvidePrinoVan,
    private val profileDecorator: ProfileRepository,
) : ListAdapter<DisplayableItem, StackInboxAdapterV3.StackProfileVH>(DIFF_CALLBACK), CardStackListener {

    /*
    When false, onCardSwiped() skips the accept/decline callbacks
    for the next manual swipe
     */
    var isEnableAcceptDeclineFunction = true

    /*
    Position of the most recently swiped card: the stack's new
    top position minus one.
     */
    private var mTopPosition = 0


    companion object {

        /**
         * Both checks use equals, so any change to an item makes DiffUtil treat it as a removal
         * plus an insertion rather than an in-place update.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DisplayableItem> =
            object : DiffUtil.ItemCallback<DisplayableItem>() {
                override fun areItemsTheSame(
                    oldItem: DisplayableItem,
                    newItem: DisplayableItem,
                ): Boolean {
                    return oldItem == newItem
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: DisplayableItem,
                    newItem: DisplayableItem,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Handed to every view holder as a function reference; a non-negative position forwards the
     * item at that position to itemClickListener.
     */
    fun onItemClickedOnViewHolder(vh: StackProfileVH, position: Int) {
        if (position < 0) {
            this.notifyItemChanged(0) // undefined position, refresh the top card instead
            return
        }
        getItem(position)?.let {
            itemClickListener.invoke(it)
        }
    }

    /**
     * Rebinds only the item at index 0; other positions are not refreshed.
     */
    fun notifyAdapter() {
        this.notifyItemChanged(0)
    }

    /*
    StackListener Methods
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {}

    /**
     * Example: if the provider reports top position 3, the swiped card is taken as item 2, and
     * that index goes to the accept or decline callback and to onTopPositionChanged.
     */
    override fun onCardSwiped(direction: Direction?) {
        var topPos = positionProvider.getTopPosition()

        val cardState: CardStackState = cardStateProvider.getCardState()
        val state: CardStackState.Status = cardState.status

        topPos.toString()
        topPos = topPos - 1
        mTopPosition = topPos
        state.name

        // Only animated manual swipes reach accept or decline; any other status still updates the
        // position below but triggers neither callback and leaves the flag unchanged.
        if (state == CardStackState.Status.ManualSwipeAnimated) {
            if (isEnableAcceptDeclineFunction) {
                // Left maps to decline and Right to accept, both with the same source tag; Top,
                // Bottom or a null direction do nothing.
                when (direction) {
                    Direction.Left -> {
                        declineFunction(getItem(mTopPosition), "inbox-interest_stack_swipe")
                    }
                    Direction.Right -> {
                        acceptFunction(getItem(mTopPosition), "inbox-interest_stack_swipe")
                    }
                    else -> {}
                }
            }
            // Reset after every manual swipe, so setting the flag to false suppresses the
            // callbacks of exactly one swipe.
            isEnableAcceptDeclineFunction = true
        }

        // Runs on every swipe whatever the status or direction.
        onTopPositionChanged(mTopPosition, currentList)
    }

    /**
     * Resets the adapter by clearing its list.
     */
    fun reset() {
        // Submitting null empties the list; the full notify that follows makes every visible view
        // rebind.
        this.submitList(null)
        this.notifyDataSetChanged()
    }

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View?, position: Int) {}

    override fun onCardDisappeared(view: View?, position: Int) {}
    /* End of StackListener methods */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StackProfileVH {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val card: ProfileCardBinding5 = ProfileCardBinding5.inflate(
            LayoutInflater.from(parent.context), parent, false)


        // Each holder receives the activity only through a WeakReference, along with the callbacks
        // and repositories shared by all holders.
        return StackProfileViewHolder(
            card,
            WeakReference(appCompatActivity),
            acceptForClick,
            acceptForClickForAutoSwipe,
            declineForClick,
            declineForClickForAutoSwipe,
            ::onItemClickedOnViewHolder,
            upgradeForClick,
            prinoVanProvider,
            profileDecorator,
        ).apply {
            // Every created holder gets the decline icon on its left overlay, whatever item it
            // later shows.
            itemView.findViewById<ImageView>(R.id.left_overlayImg).setImageResource(R.drawable.ic_decline)
        }
    }

    /**
     * super runs first on attach and last on detach, so the holder's own hooks sit inside the
     * RecyclerView callbacks.
     */
    override fun onViewAttachedToWindow(holder: StackProfileVH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: StackProfileVH) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StackProfileVH, position: Int) {
        getItem(position)?.let {
            holder.bindData(it)
        }
    }

    /**
     * Payload contents are not inspected: super delegates to the two-argument overload, and
     * bindData then runs again for the same item.
     */
    override fun onBindViewHolder(holder: StackProfileVH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        getItem(position)?.let {
            holder.bindData(it)
        }
    }

    /**
     * The holder type the adapter works with; StackProfileViewHolder is the one created here, and
     * its three hooks are driven by binding and by window attach and detach.
     */
    abstract class StackProfileVH(itemView: View) : RecyclerView.ViewHolder(
        itemView) {
        abstract fun bindData(item: DisplayableItem)
        abstract fun onAttach()
        abstract fun onDetached()
    }

}
