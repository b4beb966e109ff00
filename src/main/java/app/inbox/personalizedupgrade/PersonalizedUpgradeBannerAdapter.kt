/*
 * Renders inbox rows whose item is a BannerProfileData as the personalized upgrade banner. The
 * payment source label, referral model and flow launcher are fixed at construction and are handed
 * to every bind.
 */
package app.inbox.personalizedupgrade

import android.view.LayoutInflater
import android.view.ViewGroup
import adapters.ItemAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InboxBannerBinding
import app.payment.launch.PaymentFlowLauncher
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.feature.inbox.base.InboxItem

/**
 * The inbox rows that carry a BannerProfileData: the personalized upgrade banner, whose upgrade
 * button launches the payment flow.
 */
class PersonalizedUpgradeBannerAdapter(
    private val trackPaymentFrom: String,
    private val paymentReferralModel: PaymentReferralModel,
    private val paymentsFlowLauncher: PaymentFlowLauncher,
) : ItemAdapter<List<InboxItem>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BannerViewHolder(InboxBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = 0

    /**
     * The row is picked by the type of its item. onBindViewHolder depends on this check, since it
     * casts both the holder and the item without checking.
     */
    override fun isProfileItem(items: List<InboxItem>, position: Int) = items[position].item is BannerProfileData

    /**
     * Binds through bindPersonalizedBanner with an empty startAnimation lambda, so this adapter
     * supplies no animation step.
     */
    override fun onBindViewHolder(items: List<InboxItem>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as BannerViewHolder).binding.bindPersonalizedBanner(
            items[position].item as BannerProfileData, trackPaymentFrom, paymentReferralModel, paymentsFlowLauncher, startAnimation = {}
        )
    }

    class BannerViewHolder(val binding: InboxBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
