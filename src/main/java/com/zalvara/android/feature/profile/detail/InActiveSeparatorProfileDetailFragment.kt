/*
 * Binds a BaseFragment subclass to InactiveSeparatorBannerBinding, and its one override returns
 * the transitioning-banner layout resource as the layout id.
 */
package com.zalvara.android.feature.profile.detail

import app.databinding.InactiveSeparatorBannerBinding
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R

class InActiveSeparatorProfileDetailFragment : BaseFragment<InactiveSeparatorBannerBinding>() {

    override fun getLayoutId() = R.layout.layout_inactive_separator_transitioning_banner
}
