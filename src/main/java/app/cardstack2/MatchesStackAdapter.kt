/*
 * Adapts a list of DisplayableItem to a swipeable card stack and also serves as that stack's
 * listener. Items are rendered by the delegates registered at construction, and list updates are
 * diffed asynchronously by plain equality. Drag, cancel and rewind events are forwarded to the
 * current top view holder when it implements CardStackCallbacks. On a swipe, the swiped index
 * comes from the position provider and goes to the swipe listener. Manual swipes are also
 * dispatched by direction and item type to the profile or banner listeners.
 */
package app.cardstack2

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import adbanner.AddBannerItem as AddBannerType
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.internal.CardStackState
import app.callbacks2.CardStateProvider
import app.callbacks2.ViewHolderProvider
import displayable.DisplayableItem

class MatchesStackAdapter(private val delegateList:List<AdapterDelegate<List<DisplayableItem>>>,
                          private val positionProvider: ICanProvideTopPosition,
                          private val topViewProvider: ViewHolderProvider,
                          private val cardStateProvider: CardStateProvider) : AsyncListDifferDelegationAdapter<DisplayableItem>(diffCallback), CardStackListener {
    /**
     * Index of the most recently swiped card. It starts at 0 and is recomputed on every swipe.
     */
    private var topPosition:Int = 0


    /**
     * Each listener is optional, and a null listener turns its event into a no-op. Calling a
     * setter replaces any listener set before.
     */
    private var onCardSwipedListener:((Int)->Unit)? = null


    private var onProfileRightSwipeListener:((answer: ProfileId) -> Unit)? = null


    private var onProfileLeftSwipeListener:((answer: ProfileId) -> Unit)? = null


    private var onAddBannerSwipeListener:((answer: AddBannerType.AddBanner) -> Unit)? = null

    /**
     * Every supplied delegate is registered here, so the delegates manager is filled before the
     * first bind.
     */
    init {
        delegateList.forEach {
            delegatesManager.addDelegate(it)
        }
    }

    fun setOnAddBannerSwipeListener(fn:(answer: AddBannerType.AddBanner)->Unit){
        this.onAddBannerSwipeListener = fn
    }

    fun setOnProfileRightSwipeListener(fn:(answer: ProfileId)->Unit){
        this.onProfileRightSwipeListener = fn
    }

    fun setOnProfileLeftSwipeListener(fn:(answer: ProfileId)->Unit){
        this.onProfileLeftSwipeListener = fn
    }

    fun setOnCardSwipedListener(fn:(position:Int)->Unit){
        onCardSwipedListener = fn
    }


    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardCanceled() {
        // The event is forwarded only when a top holder exists and implements CardStackCallbacks;
        // otherwise it is dropped. The drag and rewind handlers below follow the same rule.
        val vh: RecyclerView.ViewHolder? = topViewProvider.getViewHolder()
        if(null != vh && vh is CardStackCallbacks){
            (vh as CardStackCallbacks).onCardCanceled()
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        val vh: RecyclerView.ViewHolder? = topViewProvider.getViewHolder()
        if(null != vh && vh is CardStackCallbacks){
            (vh as CardStackCallbacks).onDragging(direction, ratio)
        }
    }

    override fun onCardRewound() {
        val vh: RecyclerView.ViewHolder? = topViewProvider.getViewHolder()
        if(null != vh && vh is CardStackCallbacks){
            (vh as CardStackCallbacks).onCardRewound()
        }
    }

    override fun onCardSwiped(direction: Direction?) {
        // The provider is read after the swipe, so the swiped card sits one below it. For example,
        // a top position of 4 gives index 3.
        topPosition = positionProvider.getTopPosition() - 1

        // This listener is told of every swipe, manual or not, before the stack status or
        // direction is checked.
        onCardSwipedListener?.invoke(topPosition)
        // Only swipes whose stack status is ManualSwipeAnimated reach the profile and banner
        // listeners. Other swipes reach only the position listener above.
        var flag  = cardStateProvider.getCardState().status == CardStackState.Status.ManualSwipeAnimated

        if(flag){
            //handle swipes
            when(direction){
                Direction.Left -> {
                    // Left swipes report only ProfileId items, so a banner swiped left produces no
                    // callback.
                    val profile = this.items[topPosition]
                    if(profile is ProfileId){
                        onProfileLeftSwipeListener?.invoke(profile)
                    }
                }
                Direction.Right -> {
                    val profile = this.items[topPosition]
                    if(profile is ProfileId){
                        onProfileRightSwipeListener?.invoke(profile)
                    }

                    // A right-swiped banner goes to the banner listener. Any other direction,
                    // including null, falls into the empty branch below.
                    if(profile is AddBannerType.AddBanner){
                        onAddBannerSwipeListener?.invoke(profile)
                    }
                }
                else -> {}
            }
        }
    }

    private val TAG = "MatchesStackAdapter"

    /**
     * IViewHolder holders are notified after the superclass has handled attachment.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is IViewHolder<*>){
            (holder as IViewHolder<*>).onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // On detach, the holder is notified before the superclass call, the reverse of the attach
        // order.
        if(holder is IViewHolder<*>){
            (holder as IViewHolder<*>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    companion object{
        /**
         * Identity and content checks both use equals. An item whose fields change therefore
         * counts as removed and re-added, not rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {

           private fun isSameItem(old: DisplayableItem, new: DisplayableItem): Boolean {
               return old == new
           }

            override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
                return isSameItem(oldItem, newItem)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem)
                = isSameItem(oldItem, newItem)
        }
    }
}
