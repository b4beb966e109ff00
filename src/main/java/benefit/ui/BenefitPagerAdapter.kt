/*
 * Builds pager pages that each show two benefit descriptions side by side, with HTML markup turned
 * into plain text. Each page is created by inflating a binding, filling both descriptions from one
 * pair in the list and adding its root view to the container. That root view is also the key
 * object for the page, so isViewFromObject compares by identity and destroyItemObject removes that
 * same view.
 */
package benefit.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemBenefitBinding
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.utils.ObjectAtPositionPagerAdapter

class BenefitPagerAdapter(private val benefits: List<Pair<Benefit, Benefit?>>) : ObjectAtPositionPagerAdapter() {

    override fun instantiateItemObject(container: ViewGroup?, position: Int): Any {
        val inflater = LayoutInflater.from(container?.context)
        val binding: ItemBenefitBinding = ItemBenefitBinding.inflate(inflater, container, false)

        val leftBenefit: Benefit? = benefits[position].first
        val rightBenefit: Benefit? = benefits[position].second

        binding.setLeftDescription(stripHtml(leftBenefit?.description))
        // The second item of a pair may be null, so the right description can be null and that
        // side is then left without text.
        binding.setRightDescription(stripHtml(rightBenefit?.description))

        // The view has to be attached to the container here, because the pager only adds views
        // through instantiateItemObject.
        container?.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        return binding.root
    }

    override fun getCount() = benefits.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItemObject(container: ViewGroup?, position: Int, obj: Any?) {
        if (obj is View && container != null) {
            container.removeView(obj)
        }
    }

    // Falls back to the raw text when the HTML cannot be parsed
    private fun stripHtml(description: String?): String? {
        var formatedText: String? = null
        try {
            // Legacy mode turns block elements into line breaks, and the result is plain text with
            // the tags dropped, so "<b>Free</b> delivery" becomes "Free delivery".
            val html = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            formatedText = html.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            formatedText = description
        }
        return formatedText
    }
}
