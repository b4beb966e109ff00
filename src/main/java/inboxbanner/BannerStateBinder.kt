package inboxbanner

import android.view.LayoutInflater
import app.databinding.InboxBannerBinding
import app.inbox.mapping.BannerState
import app.inbox.personalizedupgrade.bindPersonalizedBanner
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.utils.PaymentUtils

/**
 * Fills the card's redirect view with the personalised upgrade banner for a banner state. Any
 * banner left from an earlier bind of this recycled card is removed first.
 */
fun bindBannerState(card: InboxListCardView, state: BannerState) {
    val container = card.binding.redirectView
    container.removeAllViews()
    val banner = InboxBannerBinding.inflate(LayoutInflater.from(card.context), container, true)
    banner.bindPersonalizedBanner(
        state.toBannerProfileData(),
        "Accept_Success",
        PaymentUtils.getPaymentReferralModel(card.prinoVan),
        card.paymentsFlowLauncher
    ) { }
}

/**
 * The banner's profile as the personalised banner reads it; gender and photo status keep their
 * string forms.
 */
private fun BannerState.toBannerProfileData(): BannerProfileData = BannerProfileData().apply {
    memberlogin = profileId
    gender = this@toBannerProfileData.gender
    photograph_medium_img_path = displayPicture
    display_name = displayName
    contact_partial = partialContact
    photo_status = photoStatus.name
    banner_type = bannerType
}
