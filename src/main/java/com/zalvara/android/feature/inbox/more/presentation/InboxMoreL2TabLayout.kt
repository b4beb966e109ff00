package com.zalvara.android.feature.inbox.more.presentation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R
import inbox.CustomTab

/**
 * These classes would be used while creating the custom tab layout with text views
 */
class InboxMoreL2TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
        Creates every tab on top of the custom L2 tab layout
    **/
    override fun createTabFromPool(): Tab? {
        // Inflated with no parent, so each tab gets its own fresh view that TabLayout attaches and
        // sizes itself.
        val customTabLayout = inflate(context, R.layout.inbox_more_l2_tab_layout, null)
        return CustomTab(customTabLayout)
    }
}
