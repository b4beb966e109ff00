/*
 * Binds one glimpse item into a thumbnail-overlay row, showing its thumbnail and title, and turns
 * a tap on the overlay into a tracking event followed by a video playback screen.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseThumbnailOverlayBinding
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity

/**
 * Shows one past-event glimpse; tapping the overlay plays its video in
 * ZalvaraVideoPlaybackActivity.
 */
class PastEventsGlimpseViewHolder(val binding:BaseThumbnailOverlayBinding):RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebinding replaces the click listener, so a recycled holder always plays the glimpse it was
     * last bound to.
     */
    fun bind(data : FenteRioDetailPageContentResponse.Glimpse,trackEvent:(String)->Unit){
        GlideApp.with(binding.root.context)
            .load(data.thumbnail)
            .into(binding.thumbnail)
        binding.videoTitle.text = data.title

        // The tracking callback runs before the activity starts, so the tap is recorded even if
        // the launch fails.
        binding.overlay.setOnClickListener {
            trackEvent.invoke(
                "zalvara_live_glimpse_video_play_clicked"
            )
            val intent = Intent(binding.root.context,
                ZalvaraVideoPlaybackActivity::class.java)
            // The playback activity receives the video and thumbnail under the keys videoURL and
            // thumbnail.
            intent.putExtra("videoURL", data.video)
            intent.putExtra("thumbnail", data.thumbnail)
            binding.root.context.startActivity(intent)
        }
    }
}
