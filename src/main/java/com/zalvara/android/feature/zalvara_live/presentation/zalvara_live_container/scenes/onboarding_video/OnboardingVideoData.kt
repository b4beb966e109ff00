package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One video shown while the member waits in a live event: its thumbnail, video, title and text,
 * and for an ad the page it links to (empty for the rest).
 */
@Parcelize
data class OnboardingVideoData(
    val imageUrl: String,
    val videoUrl: String,
    val title: String,
    val description: String,
    val vipLink: String = "",
) : Parcelable
