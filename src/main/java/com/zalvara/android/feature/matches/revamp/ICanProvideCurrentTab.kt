package com.zalvara.android.feature.matches.revamp

import com.google.android.material.tabs.TabLayout

/** A listing container that knows which of its tabs is selected (null before the tabs are set). */
interface ICanProvideCurrentTab {
    fun getTab(): TabLayout.Tab?
}
