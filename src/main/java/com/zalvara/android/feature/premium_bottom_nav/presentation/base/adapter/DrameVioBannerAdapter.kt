/*
 * Feeds a ViewPager one inflated banner view for each list entry and loads each banner's image by
 * URL. The page's root view is also the key object that instantiateItem returns, so
 * isViewFromObject compares by identity and destroyItem removes that same view. A tap calls the
 * click callback first and only then opens the link.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PremiumAccessBannerBinding
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail

/**
 * The pages of the premium tab's banner carousel: one image a banner. A tap reports the click and
 * opens the banner's link, when it has one.
 */
class DrameVioBannerAdapter(
    private val banners: List<BannerDetail>,
    private val onBannerClick: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = banners.size

    /**
     * Identity holds because instantiateItem returns the added root view itself as the page's key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        val binding = PremiumAccessBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        ImageUtils.loadImageFromUrl(container.context, binding.bannerImage, banner.imageUrl)
        binding.root.setOnClickListener { view ->
            onBannerClick()
            // A null or blank link only reports the click; no activity is started.
            banner.redirectUrl?.takeIf { it.isNotBlank() }?.let { url ->
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        // The pager expects the page to be added to the container here; inflate was told not to
        // attach it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
