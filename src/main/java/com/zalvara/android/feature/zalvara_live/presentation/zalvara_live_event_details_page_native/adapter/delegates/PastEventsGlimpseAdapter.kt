/*
 * Feeds glimpse items into thumbnail-overlay rows through ListAdapter, which diffs each submitted
 * list against the current one using DIFF_CALLBACK and dispatches only the changes. Each holder is
 * bound with the item at its position and the shared tracking callback.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BaseThumbnailOverlayBinding
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.PastEventsGlimpseViewHolder

class PastEventsGlimpseAdapter(
    private val trackEvent: (String) -> Unit
):ListAdapter<FenteRioDetailPageContentResponse.Glimpse,PastEventsGlimpseViewHolder>(DIFF_CALLBACK){

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FenteRioDetailPageContentResponse.Glimpse>(){
            override fun areItemsTheSame(
                oldItem: FenteRioDetailPageContentResponse.Glimpse,
                newItem: FenteRioDetailPageContentResponse.Glimpse,
            ): Boolean {
                // Two glimpses count as the same item when their video values match, so a changed
                // title or thumbnail with the same video updates the row in place instead of
                // replacing it.
                return oldItem.video == newItem.video
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: FenteRioDetailPageContentResponse.Glimpse,
                newItem: FenteRioDetailPageContentResponse.Glimpse,
            ): Boolean {
                // Content comparison relies on Glimpse's equals; the lint suppression silences the
                // warning about that comparison.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: PastEventsGlimpseViewHolder, p1: Int) {
        holder.bind(getItem(p1),trackEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): PastEventsGlimpseViewHolder {
        return PastEventsGlimpseViewHolder(
            BaseThumbnailOverlayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
