/*
 * Renders a PaymentPlansState list item as an upgrade banner. Binding loads the foreground image,
 * then reads the first offer detail to decide whether to show a coloured details strip. That strip
 * holds either a formatted "Valid till" date or a live hours/minutes/seconds countdown. Each view
 * holder keeps its own running timer, which is cancelled both on rebind and on recycling.
 * Exceptions raised while reading offer data are recorded to Crashlytics rather than propagated.
 */
package app.payment.banner

import adapter.DisplayableItem
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.utils.DateUtil
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import app.payment.model.PaymentPlansState

class UpgradeBannerAdapterDelegate(
    private val context: Context
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Holds the item from the most recent bind; it is shared by every row this delegate binds, not
     * kept per row.
     */
    private lateinit var upgradeBannerInfo: PaymentPlansState

    /**
     * Refers to the last timer started by any holder; per-row cancellation goes through
     * BannerViewHolder.offerTimer instead.
     */
    lateinit var countDownTimer: CountDownTimer

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upgrade_banner_info, parent, false)
        return BannerViewHolder(view)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PaymentPlansState
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if(items[position] is PaymentPlansState) {
            this.upgradeBannerInfo = items[position] as PaymentPlansState
            val fgImageUrl  = this.upgradeBannerInfo.paymentPlans?.data?.fgimage
            val holder = holder as BannerViewHolder
            loadFgImage(fgImageUrl, holder.fgImageView)
            bindOfferValidity(holder, upgradeBannerInfo.paymentPlans)
        }
    }

    private fun bindOfferValidity(holder: BannerViewHolder, paymentPlans: PaymentPlansDataModel?) {
        // Stops a timer left over from an earlier bind of this reused holder and hides both
        // sections, so a new item without a qualifying offer shows neither the strip nor stale
        // digits.
        holder.offerTimer?.cancel()
        holder.offerTimer = null
        holder.detailsLayout.visibility = View.GONE
        holder.timeTickerLayout.visibility = View.GONE
        resetTimerViews(holder)
        try {
            if(paymentPlans != null) {
                // Only the first offer detail is read; an empty list throws, the catch below
                // records it, and the strip stays hidden.
                if (paymentPlans.data.top_header.offer_details[0].type == "lifecycle-bigday" || paymentPlans.data.top_header.offer_details[0].type == "fishnet") {
                    if(!paymentPlans.data.top_header.offer_details[0].valid_till.toString().isNullOrEmpty()) {
                        var validTillText = "Valid till "
                        var offerValidTime: Long = 0
                        val showTicker = paymentPlans.data.top_header.offer_details[0].show_ticker;
                        // With the ticker, the value from DateUtil.getTimeDiffForEpochTimestamp
                        // becomes the countdown length; without it, the formatted date is appended
                        // to "Valid till " and the countdown stays 0.
                        if(showTicker){
                            offerValidTime = DateUtil.getTimeDiffForEpochTimestamp(paymentPlans.data.current_time,paymentPlans.data.top_header.offer_details[0].valid_till,"yyyyMMddHHmmss");
                        } else {
                            validTillText += DateUtil.formatDateFromToWithSufixForEpochTimestamp(paymentPlans.data.top_header.offer_details[0].valid_till.toString(),"yyyyMMddHHmmss")
                        }
                        val layerColor = paymentPlans.data.layer_color
                        applyBannerStyle(
                            holder,
                            layerColor,
                            showTicker,
                            offerValidTime,
                            validTillText
                        )
                    }

                }

            }
        } catch (ex: Exception) {
            // If the failure happens before applyBannerStyle runs, the views stay in the hidden,
            // reset state set above.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Placeholder digits shown before a countdown has ticked and after it finishes.
     */
    private fun resetTimerViews(holder: BannerViewHolder) {
        holder.secondsText.text = "--"
        holder.minutesText.text = "--"
        holder.hoursText.text = "--"
    }

    /**
     * Ticks every 1000 ms. For example, 3,725,000 ms left gives seconds 3725 % 60 = 5 shown as
     * "05", minutes 62 % 60 = 2 shown as "02" and hours 1 % 24 = 1 shown as "01". Hours wrap at
     * 24, so with more than a day left only the leftover hours appear.
     */
    private fun startCountdown(holder: BannerViewHolder, offerValidTime: Long) {
        var remainingMillis: Long = 0
        countDownTimer = object : CountDownTimer(offerValidTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                holder.secondsText.text = if (seconds < 10) "0$seconds" else seconds.toString()
                val minutes = (remainingMillis / (60 * 1000) % 60).toInt()
                holder.minutesText.text = if (minutes < 10) "0$minutes" else minutes.toString()
                val hours = (remainingMillis / (60 * 60 * 1000) % 24).toInt()
                holder.hoursText.text = if (hours < 10) "0$hours" else hours.toString()
            }

            override fun onFinish() {
                resetTimerViews(holder)
            }
        }
        // Storing the timer on the holder lets bindOfferValidity and onViewRecycled cancel exactly
        // this row's countdown.
        holder.offerTimer = countDownTimer
        if (::countDownTimer.isInitialized) {
            countDownTimer.start()
        }
    }

    /**
     * Caches the banner's views; offerTimer is this row's running countdown, or null when none is
     * running.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fgImageView: ImageView = itemView.findViewById(R.id.imageView_upgrade_plan)
        val detailsLayout: LinearLayout =itemView.findViewById(R.id.linearLayout_upgrade_plan_banner_details)
        val validTillText: TextView = itemView.findViewById(R.id.textView_valid_till)
        val secondsText: TextView = itemView.findViewById(R.id.textView_seconds)
        val minutesText: TextView = itemView.findViewById(R.id.textView_minutes)
        val hoursText: TextView = itemView.findViewById(R.id.textView_hours)
        val timeTickerLayout: LinearLayout = itemView.findViewById(R.id.ll_time_ticker)
        var offerTimer: CountDownTimer? = null
    }

    /**
     * Cancelling here keeps timer callbacks from writing digits into a holder that is about to
     * show another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BannerViewHolder) {
            holder.offerTimer?.cancel()
            holder.offerTimer = null
        }
    }

    private fun loadFgImage(fgImageUrl: String?, fgImageView: ImageView?) {
        // A null or blank URL skips loading, so the image view keeps whatever it last displayed.
        if(!fgImageUrl.isNullOrBlank()){
            Picasso.with(context).load(fgImageUrl).into(fgImageView)
        }
    }

    private fun applyBannerStyle(
        holder: BannerViewHolder,
        layerColor: String,
        showTicker: Boolean?,
        offerValidTime: Long,
        validTillString: String
    ) {

            // layer_color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // it throws, and bindOfferValidity catches it before the strip is made visible.
            val bannerColor = Color.parseColor(layerColor)
            val bannerColorDrawlable = ColorDrawable(bannerColor)
            holder.detailsLayout.visibility = View.VISIBLE
            holder.detailsLayout.setBackground(bannerColorDrawlable)

            // Comparing with true makes a null showTicker behave like false.
            if (showTicker == true) {
                holder.validTillText.setText("Expires in")
                holder.timeTickerLayout.visibility = View.VISIBLE
                startCountdown(holder, offerValidTime)
            } else {

                holder.validTillText.setText(validTillString)
                holder.timeTickerLayout.visibility = View.GONE
            }

    }
}
