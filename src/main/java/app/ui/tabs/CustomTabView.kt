/*
 * Tab whose text lives in the l2_tab_text TextView of a supplied custom view, not in the base
 * TabLayout.Tab.
 */
package app.ui.tabs

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R

class CustomTabView(view: View) : TabLayout.Tab() {
    private var tabTextView: TextView? = null

    init {
        setCustomView(view)
        tabTextView = customView?.findViewById<TextView>(R.id.l2_tab_text)
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        // If the view has no such TextView, the text is dropped and getText returns null.
        tabTextView?.text = text
        return this
    }

    override fun getText(): CharSequence? {
        return tabTextView?.text
    }
}
