package app.premium.product

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

/**
 * The benefits block of the order summary: its title, the benefits two by two (the last pair may
 * lack its second), and whether the call to action and details list show.
 */
data class BenefitSummary(
    val shouldShowCtaAndDetailsList: Boolean,
    val title: String,
    val pairs: List<Pair<Benefit, Benefit?>>
)
