package matches.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.launch.PaymentFlowLauncher
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.matches.revamp.data.Banner
import displayable.DisplayableItem

/**
 * The upgrade card among a listing's profiles (the [Banner] row, or the upgrade banner that
 * MatchesBannerInserter puts among a free member's profiles): its button opens the upgrade
 * page for the listing's payment source ([paymentSource]), referred from the listing's event
 * source and location ([eventSource], [eventLocation]).
 */
class MatchesCardDelegate(
    private val context: Context,
    private val paymentSource: String?,
    private val eventSource: String?,
    private val eventLocation: String?,
    private val paymentFlowLauncher: PaymentFlowLauncher
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] === Banner || items[position] is com.zalvara.android.data.network.models.UpgradeBannerData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UpgradeCardViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_matches_upgrade_card, parent, false))

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val row = holder as UpgradeCardViewHolder
        row.text.setText(R.string.matches_card_upgrade)
        row.button.setOnClickListener { openUpgrade(context, paymentFlowLauncher, paymentSource, eventSource, eventLocation, "matches_card") }
    }
}

/** Opens the upgrade page for a listing row's payment source and referral. */
internal fun openUpgrade(
    context: Context,
    launcher: PaymentFlowLauncher,
    paymentSource: String?,
    eventSource: String?,
    eventLocation: String?,
    button: String
) {
    val referral = PaymentReferralModel(eventLoc = eventLocation.orEmpty(), eventReferrer = eventSource.orEmpty(), eventLocButton = button)
    with(launcher) { context.launchPaymentFlow(paymentSource.orEmpty(), referral) }
}
