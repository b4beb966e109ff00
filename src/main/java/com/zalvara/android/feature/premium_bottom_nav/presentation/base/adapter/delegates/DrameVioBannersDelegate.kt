/*
 * Builds a list-adapter delegate for BannersState rows. Each bind gives the pager a new
 * DrameVioBannerAdapter over the item's banner list, sends banner taps to the CTA tracker, and
 * shows the page indicator only when there is more than one banner.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioBannerAdapter
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import app.databinding.ItemPremiumAccessBannerBinding as BannersBinding
import app.tracking8.CtaTracker

fun oneTouchBannersDelegate(ctaTracking: CtaTracker) =
    adapterDelegateViewBinding<BannersState, DrameVioDisplayableItem, BannersBinding>(
        { layoutInflater, root -> BannersBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // A new adapter is built on every bind, so a recycled row never keeps an earlier
            // item's banners.
            binding.bannerPager.adapter = DrameVioBannerAdapter(item.bannerList) {
                ctaTracking.trackCtaClick("module_premium_bottom_nav", "view_banner")
            }
            // With 0 or 1 banner there is nothing to page through, so the indicator is hidden;
            // with 2 or more it is shown.
            binding.bannerPagerIndicator.visibility =
                if (item.bannerList.size > 1) View.VISIBLE else View.GONE
            // The indicator is linked on every bind, even when hidden, so it follows the adapter
            // just set.
            binding.bannerPagerIndicator.setViewPager(binding.bannerPager)
        }

    }
