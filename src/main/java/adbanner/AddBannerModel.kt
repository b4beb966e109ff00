/*
 * Shows an advertisement banner as an Epoxy model that holds one optional
 * AdvertisementBannerContent plus the tracker, controller and payment launcher. On bind the model
 * pushes its content into the holder, which redraws at once if it already has a view. bindView
 * finds the image and container and sets padding, then either loads the image and sets a click
 * handler that calls AdBannerManager.handleClick, or, for null content, clears the image and
 * removes the listener.
 */
package adbanner

import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ads.banner.AdBannerManager
import app.advertisement.AdBannerController
import app.payment.launch.PaymentFlowLauncher
import app.tracking.cta.AdBannerCtaTracker
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.yadavshaadi.android.R

class AddBannerModel(
    private val advertismentBannerContent: AdvertisementBannerContent?,
    private val adBannerTracking: AdBannerCtaTracker,
    private val usecase: AdBannerController,
    private val paymentsFlowLauncher: PaymentFlowLauncher,
) : EpoxyModelWithHolder<AddBannerModel.AddBannerHolder>() {

    override fun createNewHolder(parent: ViewParent): AddBannerHolder {
        // The holder captures the content at creation, and bind replaces the holder's copy of the
        // reference with this model's content each time the holder is bound.
        return AddBannerHolder(
            advertismentBannerContent,
            adBannerTracking,
            usecase,
            paymentsFlowLauncher
        )
    }

    /**
     * Calling bindContent after super.bind makes the view match this model even when another model
     * created the holder.
     */
    override fun bind(holder: AddBannerHolder) {
        super.bind(holder)
        holder.bindContent(advertismentBannerContent)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.add_banner_item_delegate
    }

    /**
     * Only the content is a var, so bindContent can swap it; the other three values stay as given
     * at creation.
     */
    class AddBannerHolder(
        private var advertismentBannerContent: AdvertisementBannerContent?,
        private val adBannerTracking: AdBannerCtaTracker,
        private val usecase: AdBannerController,
        private val paymentsFlowLauncher: PaymentFlowLauncher,
    ) : EpoxyHolder() {

        /**
         * Stays null until bindView runs, so an earlier bindContent only stores the content.
         */
        private var itemView: View? = null

        fun bindContent(content: AdvertisementBannerContent?) {
            advertismentBannerContent = content
            itemView?.let { bindView(it) }
        }

        override fun bindView(view: View) {
            itemView = view
            view?.let {
                val image = it.findViewById<AppCompatImageView>(R.id.addv_image_)
                val container = it.findViewById<FrameLayout>(R.id.add_container)
                // Top and bottom padding are both 10 here, where the delegate uses 4 at the
                // bottom.
                container.setPadding(0, 10.toPx(it.context), 0, 10.toPx(it.context))
                // The listener captures this content, so each rebind installs a listener for the
                // newest content.
                advertismentBannerContent?.let { content ->
                    GlideApp.with(it.context)
                        .load(content.image)
                        .into(image)

                    image.setOnClickListener {
                        // The my_zalvara event name separates these clicks from profile banner
                        // clicks.
                        AdBannerManager.handleClick(
                            view.context,
                            "my_zalvara_advertisment_banner_clicked",
                            content,
                            adBannerTracking,
                            usecase,
                            paymentsFlowLauncher
                        )
                    }
                } ?: run {
                    // Clearing the image load and the listener keeps a reused view from showing or
                    // acting on a previous banner.
                    GlideApp.with(it.context).clear(image)
                    image.setOnClickListener(null)
                }
            }
        }

    }
}
