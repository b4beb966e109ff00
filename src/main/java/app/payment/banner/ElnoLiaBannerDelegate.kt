/*
 * Binds offer header items in a RecyclerView list to a promotional banner with a foreground image,
 * a coloured container, header text and an optional live countdown. onBindViewHolder stores the
 * item, loads the image and calls bindValidTill. bindValidTill reads the first offer detail of the
 * payment plans and builds either an expiry duration or a "Valid till" date suffix. It then passes
 * these through showBanner to applyBanner, which colours the container and either starts a
 * countdown or hides the ticker. A single CountDownTimer field is shared by every holder this
 * delegate binds.
 */
package app.payment.banner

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.Utils
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

import app.common.DisplayableItem

import app.payment.model.OfferHeaderState

class ElnoLiaBannerDelegate(private val context: Context) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Overwritten on every bind, so it only reflects the most recently bound OfferHeaderState.
     */
    private lateinit var upgradeBannerInfo: OfferHeaderState
    /**
     * One timer for the whole delegate: starting a new countdown or recycling any holder cancels
     * whichever timer is running.
     */
    lateinit var countDownTimer: CountDownTimer

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(inflater.inflate(
            R.layout.item_upgrade_banner_info_elnolia,
            parent,
            false
        ))
    }

    /**
     * Only OfferHeaderState items are claimed, so other item types fall to other delegates.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        val item = items[position]
        return item is OfferHeaderState
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val currentItem = items[position]
        var fgImageUrl: String? = null
        if (currentItem is OfferHeaderState) {
            upgradeBannerInfo = currentItem
            Utils.showLog("Inside new banner 3")
            fgImageUrl =
                upgradeBannerInfo.paymentPlans?.data?.fgimage
            // The cast relies on onCreateViewHolder always returning a BannerViewHolder.
            with(holder as BannerViewHolder) {
                loadFgImage(fgImageUrl, planImage)
                bindValidTill(this,upgradeBannerInfo.paymentPlans, upgradeBannerInfo.offerHeaderElnoLia)
            }
        }
    }

    /**
     * Every read goes through offer_details[0], so an empty offer list throws. Any exception,
     * including a bad colour in applyBanner, is caught below and the views keep their previous
     * state. A null paymentPlans shows nothing.
     */
    private fun BannerViewHolder.bindValidTill(
        validTillHolder: BannerViewHolder,
        paymentPlans: PaymentPlansDataModel?,
        offerHeader:String?
    ) {
        try {
            // Stays 0 when the ticker is off, since that branch yields 0.
            var expiryTime: Long = 0
            var validTillMessage: String? = ""
            val headerText = offerHeader?:""
            var validTillText=""
            paymentPlans?.let {
                validTillMessage = it.data.top_header.offer_details[0].valid_till.toString()
                // A null show_ticker counts as false. When it is true, the remaining time comes
                // from current_time and valid_till, both parsed with the yyyyMMddHHmmss pattern.
                expiryTime = if (it.data.top_header.offer_details[0].show_ticker == true) {
                    DateUtil.getTimeDiffForEpochTimestamp(
                        it.data.current_time,
                        it.data.top_header.offer_details[0].valid_till,
                        "yyyyMMddHHmmss"
                    )
                }else {
                    validTillText=" Valid till "+DateUtil.formatDateFromToWithSufixForEpochTimestamp("${it.data.top_header.offer_details[0].valid_till}","yyyyMMddHHmmss")
                    0
                }

                // This replaces the value set above. With the ticker on, the message is just the
                // header. With it off, a header "Offer" becomes "Offer Valid till " followed by
                // the formatted date.
                validTillMessage=headerText+validTillText
                showBanner(validTillHolder,paymentPlans,expiryTime,validTillMessage)
            }
            Utils.showLog("Inside new banner 4")

        } catch (e: Exception) {
            // The failure is reported to Crashlytics rather than rethrown, so binding never
            // crashes the list.
            FirebaseCrashlytics.getInstance().recordException(e)
            Utils.showLog("Inside new banner 4 $e")
        }

    }

    /**
     * Placeholders shown once the countdown reaches zero.
     */
    private fun BannerViewHolder.resetTexts() {
        secondsView.text = "--"
        minutesView.text = "--"
        hoursView.text = "--"
    }

    /**
     * Does nothing when paymentPlans is null; otherwise forwards layer_color and the ticker flag
     * to applyBanner.
     */
    private fun BannerViewHolder.showBanner(
        validTillHolder: BannerViewHolder,
        paymentPlans: PaymentPlansDataModel?,
        expiryTime: Long,
        validTillMessage:String
    ) {

        paymentPlans?.let{
            val promoColor = it.data.layer_color
            Utils.showLog("Inside new banner")

            applyBanner(
                    validTillHolder,
                    it.data.layer_color,
                    it.data.top_header.offer_details[0].show_ticker == true,
                    expiryTime,
                    validTillMessage
            )
        }
    }

    // Counts down to the offer's expiry, showing two-digit hours, minutes and seconds.
    private fun BannerViewHolder.startCountdown( expiryTime: Long) {
        var timeInMin: Long = 0
        var timeInSec: Long = 0
        var timeInH: Long = 0
        // Cancelling first keeps an earlier timer from continuing to write into these views.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // expiryTime is in milliseconds, and the view updates once per second.
        countDownTimer = object : CountDownTimer(expiryTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                timeInMin = millisUntilFinished
                // For millisUntilFinished = 3,725,000, seconds are 3725 % 60 = 5, shown as "05".
                timeInSec = ((timeInMin / 1000).toInt() % 60).toLong()
                secondsView.text = if (timeInSec < 10) "0$timeInSec" else "$timeInSec"

                // Same example: 3,725,000 / 60000 = 62, and 62 % 60 = 2 gives "02".
                timeInMin = (millisUntilFinished / 60000 % 60).toInt().toLong()
                minutesView.text = if (timeInMin < 10) "0$timeInMin" else "$timeInMin"

                // Same example gives "01". Hours wrap at 24, so 90,000,000 ms (25 h) also shows
                // "01".
                timeInH = (millisUntilFinished / 3600000 % 24).toInt().toLong()
                hoursView.text = if (timeInH < 10) "0$timeInH" else "$timeInH"
            }

            override fun onFinish() {
                resetTexts()
            }
        }

        countDownTimer.start()
    }

    /**
     * Cancels the shared timer whichever holder is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    private fun BannerViewHolder.loadFgImage(fgImageUrl: String?, planImage: ImageView) {
        // A null URL skips loading, leaving whatever image the recycled view already held.
        fgImageUrl?.let {
            Picasso.with(context).load(fgImageUrl).into(planImage)
        }
    }

    private fun BannerViewHolder.applyBanner(
        holder: BannerViewHolder,
        color: String,
        showTicker: Boolean,
        expiryTime: Long,
        validTillMessage:String
    ) {
        // parseColor throws on an unrecognised string. Because this runs inside bindValidTill's
        // try, the exception is reported and the banner stays unstyled.
        val formattedColor = Color.parseColor(color)
        val colorDrawable = ColorDrawable(formattedColor)
        Utils.showLog("Inside new banner 2^")

        promoContainer.visibility = View.VISIBLE
        promoContainer.background = colorDrawable

        // With the ticker on, the ticker layout is shown and the countdown is started on the given
        // holder.
        if (showTicker) {
            promoText.text = validTillMessage+" Expires in"
            timeTickerLayout.visibility = View.VISIBLE

            holder.startCountdown(expiryTime)
        } else {
            promoText.text = validTillMessage
            timeTickerLayout.visibility = View.GONE
        }
    }

    /**
     * Looks up each banner view once per holder so that binds and timer ticks reuse the
     * references.
     */
    inner class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val planImage: ImageView = itemView.findViewById(R.id.imageView_upgrade_plan)
        val promoContainer: ConstraintLayout =
            itemView.findViewById(R.id.pay_to_stay_prom_container)
        val secondsView: TextView = itemView.findViewById(R.id.textView_seconds)
        val minutesView: TextView = itemView.findViewById(R.id.textView_minutes)
        val hoursView: TextView = itemView.findViewById(R.id.textView_hours)
        val promoText: TextView = itemView.findViewById(R.id.tv_pay_to_stay_promo_text)
        val timeTickerLayout: LinearLayout = itemView.findViewById(R.id.ll_time_ticker)
    }
}
