package unnamed

import android.text.style.URLSpan
import android.view.View

class FilteredUrlSpan(url: String?) : URLSpan(url) {

    /**
     * This must be assigned before the first click. Otherwise onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: URLSpan.() -> Boolean

    // The link is opened only when the filter accepts this span.
    override fun onClick(widget: View) {
        if (filter(this)) super.onClick(widget)
    }
}
