package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The card of one match in the live event's onboarding matches list (LiveOnboardingMatchesItemBinding's profileCard). */
class FenteRioOnboardingProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
