/*
 * Renders list sections whose section field is "adBannerSection" as a tappable banner image,
 * following the AdapterDelegate contract. The delegate inflates the item binding, and on bind the
 * inner view holder reads the banner fields from the section's extras map, loads the image and
 * builds an AdvertisementBannerContent. A tap passes that content, with the tracker, controller
 * and payment launcher given to the constructor, to AdBannerManager.handleClick. The holder is an
 * inner class, so it uses the delegate's context for padding and image loading.
 */
package adbanner

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.delegate.AdapterDelegate
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.AdBannerManager
import app.advertisement.AdBannerController
import app.databinding.AddBannerItemBinding
import app.payment.launch.PaymentFlowLauncher
import app.tracking.cta.AdBannerCtaTracker
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.profile.detail.data.Section
import com.yadavshaadi.android.R

class AddBannerDelegate(
    val context: Activity,
    val adBannerTracking: AdBannerCtaTracker,
    val usecase: AdBannerController,
    val paymentsFlowLauncher: PaymentFlowLauncher,
) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // RecyclerView attaches item views itself, so inflate must not add the view to parent.
        val itemBinding = AddBannerItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return AddBannerViewHolder(itemBinding)
    }

    /**
     * The layout resource id serves as this delegate's view type value.
     */
    override fun getViewType() = R.layout.add_banner_item_delegate

    /**
     * Matching is exact and case-sensitive; any other section value is left to other delegates.
     */
    override fun isForViewType(item: Section) = "adBannerSection" == item.section

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Holders of other types are skipped rather than cast, so they are left unbound.
        if (viewHolder is AddBannerViewHolder) {
            viewHolder.bind(item)
        }
    }

    inner class AddBannerViewHolder(private val binding: AddBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Section) {
            // A missing key, or null extras, makes toString give the text "null", not an empty
            // string.
            val thirdParty = data.extras?.get("thirdPartyName").toString()
            val imagePath = data.extras?.get("image").toString()
            val link = data.extras?.get("link").toString()
            // type and screenName are cast, not converted, so they must be stored as Type and
            // ScreenName values or bind throws.
            val type = data.extras?.get("type") as Type
            val screeName = data.extras?.get("screenName") as ScreenName
            val campaign = data.extras?.get("campaign").toString()
            val nativeLink = data.extras?.get("native_link").toString()
            // Only these two fields fall back to empty text, and only when the key is absent.
            val redirectionApprovalTitle = data.extras?.getOrDefault("redirection_approval_title","").toString()
            val redirectionApprovalMessage = data.extras?.getOrDefault("redirection_approval_message","").toString()

            binding.container.setPadding(
                0,
                10.toPx(context),
                0,
                4.toPx(context)
            )
            GlideApp.with(context)
                .load(imagePath)
                .into(binding.iconImage)

            // The listener below captures this content, and each bind sets a new listener, so a
            // recycled holder acts on its latest section.
            val content = AdvertisementBannerContent(
                image = imagePath,
                link = link,
                thirdPartyName = thirdParty,
                screenName = screeName,
                type = type,
                campaign = campaign,
                nativeLink = nativeLink,
                redirectionApprovalTitle = redirectionApprovalTitle,
                redirectionApprovalMessage = redirectionApprovalMessage
            )

            binding.iconImage.setOnClickListener {
                // This event name marks profile banner clicks, separate from the my_zalvara event
                // used in AddBannerModel.
                AdBannerManager.handleClick(
                    itemView.context,
                    "profile_advertisment_banner_clicked",
                    content,
                    adBannerTracking,
                    usecase,
                    paymentsFlowLauncher
                )
            }
        }
    }

}
