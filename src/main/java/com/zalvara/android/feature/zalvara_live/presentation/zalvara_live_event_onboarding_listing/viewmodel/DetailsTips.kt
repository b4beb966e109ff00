package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import displayable.DisplayableItem

/**
 * The tips row of the event's onboarding list, made with the tips screen; its tips are that
 * screen's rows, title to description.
 */
data class DetailsTips(val tipsFragment: Fragment) : DisplayableItem {
    val tips: List<Pair<String, String>> get() = FenteRioTipsFragment.tips
}
