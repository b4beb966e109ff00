/*
 * Wraps a supplied view as a TabLayout tab and routes the tab's text getter and setter to a
 * TextView inside that view, so the label is drawn by the custom layout.
 */
package inbox

import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R

class CustomTab(view: View) : TabLayout.Tab() {
    private val titleView: TextView?

    init {
        setCustomView(view)
        // Null when the view has no view with this id; setText then does nothing and getText
        // returns null.
        titleView = customView?.findViewById(R.id.l2_tab_text)
    }

    override fun getText(): CharSequence? {
        return titleView?.text
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        titleView?.text = text
        return this
    }
}
