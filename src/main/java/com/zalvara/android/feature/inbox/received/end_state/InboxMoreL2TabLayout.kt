/*
 * Material TabLayout that builds each new tab by inflating inbox_more_l2_tab_layout without a
 * parent and wrapping it in CustomTabView, instead of taking a tab from the base class pool.
 */
package com.zalvara.android.feature.inbox.received.end_state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R
import app.ui.tabs.CustomTabView

class InboxMoreL2TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    override fun createTabFromPool(): TabLayout.Tab {
        val view = View.inflate(context, R.layout.inbox_more_l2_tab_layout, null)
        return CustomTabView(view)
    }
}
