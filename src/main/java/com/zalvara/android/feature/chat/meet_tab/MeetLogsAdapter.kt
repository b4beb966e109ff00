/*
 * Shows DisplayableItem lists through two adapter delegates. Both get the click handler and the
 * premium flag, and the second also gets the callbacks that show and hide call details.
 * AsyncListDiffer diffs each new list in the background, using equality for both the identity
 * check and the content check.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import app.fenlaro.FenlaRoDelegate
import app.fenlaro.MeetsLogAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import displayable.DisplayableItem

class MeetLogsAdapter(
    isPremium: Boolean,
    meetItemClickEvent: MeetItemClickEvent,
    showCallDetails: (meetsLog: MeetsLog, checkbox: AppCompatCheckBox, position: Int) -> Unit,
    hideCallDetails: () -> Unit,
) : AsyncListDifferDelegationAdapter<DisplayableItem>(DIFF_CALLBACK) {

    /**
     * Creating an object as a companion to create a single instance across all the class(adapter) instances
     */
    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DisplayableItem>() {
            override fun areItemsTheSame(
                oldItem: DisplayableItem,
                newItem: DisplayableItem,
            ): Boolean {
                // Identity and content both use equals, so an item that is no longer equal counts
                // as a different item. It is removed and inserted again rather than changed in
                // place.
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


    init {
        delegatesManager.addDelegate(
            MeetsLogAdapterDelegate(
                meetItemClickEvent,
                isPremium,
            )
        )
        delegatesManager.addDelegate(
            FenlaRoDelegate(
                meetItemClickEvent,
                showCallDetails,
                hideCallDetails,
                isPremium
            )
        )

    }
}
