/*
 * Shows a promotional banner row for BannerAndOfferInfo items: the holder loads the banner image,
 * tints the container and fills one text view with either a live countdown or a fixed expiry text.
 * The countdown's update callback writes a styled span to the view and also caches it in
 * timerText, so a later bind can show the last value again without building a new countdown.
 */
package app.renvovio

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offer.timer.OfferCountdown
import app.payment.ui.UpgradePaymentBannerInfoBinding
import spans.span
import lordetor.parseColorOrDefault
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.payments.ordersummary.MembershipPageState as DisplayableItem
import com.zalvara.payments.screens.pp1.ui.utils.OfferType

class OfferBannerDelegate(private val offerCountDownTimerFactory: (OfferCountdown) -> Unit): AdapterDelegate<List<DisplayableItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = UpgradePaymentBannerInfoBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return OfferBannerViewHolder(binding, offerCountDownTimerFactory)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is DisplayableItem.BannerAndOfferInfo

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val binding = (holder as OfferBannerViewHolder)
        val offerData = items[position] as DisplayableItem.BannerAndOfferInfo
        binding.bindItem(offerData)
    }

    class OfferBannerViewHolder(
        private val binding: UpgradePaymentBannerInfoBinding,
        private val offerCountDownTimerFactory: (OfferCountdown) -> Unit
    ):RecyclerView.ViewHolder(binding.root) {

        /**
         * Set after the first countdown is built and never cleared, so each holder builds at most
         * one countdown however often it is rebound.
         */
        private var offerTimer: OfferCountdown? = null
        /**
         * Last span written by the countdown's update callback; null until the first update.
         */
        private var timerText: Spannable? = null

        fun bindItem(data: DisplayableItem.BannerAndOfferInfo) {
            Glide.with(binding.root.context)
                .load(data.bannerImage)
                .into(binding.bannerImageView)

            // A countdown is created only on the first bind that asks for a timer; on later binds
            // the cached span, if there is one, is applied again.
            if(data.offerDetails.showTimer && offerTimer==null) {
                val countdown = OfferCountdown(
                    offerValidTimer = OfferType.OfferValidTimer(data.offerDetails.currentTime),
                    onReset = {
                        binding.offerTimeTextView.text = "--h : --m : --s"
                    },
                    onUpdate = {
                        timerText = span {
                            // The update value is read as hours, minutes and seconds, each put in
                            // bold between fixed labels; for example, the values 01, 05 and 09
                            // give "Offer expires in 01h : 05m : 09s".
                            append("Offer expires in ")
                            bold {
                                append(it.first)
                            }
                            append("h : ")
                            bold {
                                append(it.second)
                            }
                            append("m : ")
                            bold{
                                append(it.third)
                            }
                            append("s")
                        }.build()
                        binding.offerTimeTextView.text = timerText
                    }
                )
                // The holder only keeps the reference; what runs the countdown is left to this
                // callback.
                offerCountDownTimerFactory(countdown)
                offerTimer = countdown
            } else if (timerText.isNullOrBlank().not()) {
                binding.offerTimeTextView.text = timerText
            }

            binding.container.background = ColorDrawable(parseColorOrDefault(data.themeColor))
            if (data.offerDetails.showTimer.not()) binding.offerTimeTextView.text = data.offerDetails.validTill
            // Because && binds tighter than ||, the text shows when a timer is on, or when it is
            // off and validTill has text; with showTimer false and validTill blank or null, it is
            // hidden.
            binding.offerTimeTextView.visibility = if (data.offerDetails.showTimer.not() && data.offerDetails.validTill.isNullOrBlank()
                    .not() || data.offerDetails.showTimer
            ) View.VISIBLE else View.GONE
        }
    }
}
