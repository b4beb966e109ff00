package app.matches.list

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.yadavshaadi.android.R

/**
 * A tab of the matches tab bar drawn with the custom_tab_home view: the tab's title goes into that
 * view's text (R.id.text), where the screen also sets its typeface.
 */
class CustomTabHomeViewHolder(tabView: View) : TabLayout.Tab() {
    private val title: TextView? = tabView.findViewById(R.id.text)

    init {
        setCustomView(tabView)
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        title?.text = text
        return super.setText(text)
    }
}
