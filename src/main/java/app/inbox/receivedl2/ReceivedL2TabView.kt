/*
 * Wraps an inflated view as a tab, and keeps its text in the view's TextView instead of the base
 * tab.
 */
package app.inbox.receivedl2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.yadavshaadi.android.R

class ReceivedL2TabView(view: View) : TabLayout.Tab() {

    private var tabIcon: ImageView? = null
    private var tabText: TextView? = null
    private var tabLayout: ConstraintLayout? = null

    /**
     * The three views are looked up once here; a missing id leaves a field null, and later safe
     * calls then do nothing.
     */
    init {
        setCustomView(view)
        tabIcon = customView?.findViewById(R.id.tab_icon)
        tabText = customView?.findViewById(R.id.tab_text)
        tabLayout = customView?.findViewById(R.id.l2_tab_layout)
    }

    /**
     * Reads the label back from the custom view, so it reflects the last setText call.
     */
    override fun getText(): CharSequence? {
        return tabText?.text
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        // Only the GENERAL label swaps the icon to its selector drawable; any other label keeps
        // the icon from the layout.
        if (text == InboxReceivedL2Tabs.GENERAL.tabName) {
            tabIcon?.setImageResource(R.drawable.general_tab_icon_selector)
        }
        tabText?.text = text
        return this
    }
}
