/*
 * Material TabLayout for the received L2 tabs: each tab it creates is a ReceivedL2TabView over a
 * freshly inflated parentless layout, so no pooled tab is reused. @JvmOverloads supplies the
 * constructors that XML inflation calls.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R
import app.inbox.receivedl2.ReceivedL2TabView

class InboxReceivedL2TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    override fun createTabFromPool(): TabLayout.Tab {
        val view = View.inflate(context, R.layout.inbox_received_l2_tab_layout, null)
        return ReceivedL2TabView(view)
    }
}
