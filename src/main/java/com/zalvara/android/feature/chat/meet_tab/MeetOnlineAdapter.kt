/*
 * Shows online meet members, a permission banner and a meet banner in one list, picking the view
 * for each item through three adapter delegates and computing list diffs off the main thread. A
 * bind without payloads reports its position to paginateFunction, so the owner can load more items
 * as the user scrolls. The diff config comes from FilterDiffUtilConfig, whose default callback
 * compares items by equality alone.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.items.DisplayableItem
import threads.NamedThreadFactory
import app.matches.list.PermissionBannerDelegate
import threads.ThreadNameCounter
import app.fenlaro.OnlineMeetMemberAdapterDelegate
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.concurrent.Executors

class MeetOnlineAdapter(
        isPremium: Boolean,
        meetItemClickEvent: MeetItemClickEvent,
        prinoVan: EventContext,
        gotToPaymentPage: () -> Unit,
        val paginateFunction: (position: Int) -> Unit
) : AsyncListDifferDelegationAdapter<DisplayableItem>(FilterDiffUtilConfig.create()) {

    init {
        // addDelegate assigns view types in the order delegates are added, and each item goes to
        // the first delegate whose isForViewType accepts it.
        delegatesManager.apply {
            addDelegate(OnlineMeetMemberAdapterDelegate(meetItemClickEvent, prinoVan, isPremium = isPremium))
            addDelegate(PermissionBannerDelegate())
            addDelegate(MeetBannerDelegate(gotToPaymentPage = gotToPaymentPage))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        paginateFunction.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
            return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        "onbind called for postion ${position}"
        // Payload binds are partial updates of an already shown row, so only full binds signal
        // pagination.
        if (payloads.isEmpty()) {
            paginateFunction.invoke(position)
        }
    }

    companion object {
        /**
         * Identity and content checks both use equals, so an item whose data changed counts as a
         * removal plus an insertion, not an in-place change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DisplayableItem>() {
            override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
                    oldItem == newItem

            // Suppresses lint's warning about using equals to compare contents.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
                    oldItem == newItem
        }
    }

    object FilterDiffUtilConfig {
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun create(diffUtil: DiffUtil.ItemCallback<DisplayableItem> = DIFF_CALLBACK)
                : AsyncDifferConfig<DisplayableItem> {
            // Diffs are computed on two named threads, in one pool shared by every create() call.
            val bgExecutor = sharedExecutor
            // Only the background executor is set, so AsyncDiffer still delivers results on the
            // main thread.
            return AsyncDifferConfig.Builder(diffUtil)
                    .setBackgroundThreadExecutor(bgExecutor)
                    .build()
        }
    }


}
