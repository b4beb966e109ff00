/*
 * Works like the first custom tab strip but uses custom_tab_home_2 and CustomTabHome2ViewHolder,
 * and no constructor performs injection.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R
import app.matches.list.CustomTabHome2ViewHolder

class MatchesCustomTabLayout2 : TabLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Skips the superclass pool, so each tab gets a newly inflated view.
     */
    override fun createTabFromPool(): TabLayout.Tab {
        val customView = View.inflate(context, R.layout.custom_tab_home_2, null)
        return CustomTabHome2ViewHolder(customView)
    }
}
