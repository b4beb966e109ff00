/*
 * Builds list adapter delegates that display advertisement banners. On each bind, the item image
 * is loaded into the icon with Glide and the container padding is chosen by screen name. A tap on
 * the icon copies the item's fields into an AdvertisementBannerContent and passes it to
 * AdBannerManager.handleClick, together with the tracker, event name, controller and payment
 * launcher. createAdBannerDelegate is the same delegate without an extra click callback. The two
 * inflater objects supply the LayoutInflater and the view binding.
 */
@file:JvmName("AdBannerDelegatesKt")

package adbanner

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import app.ads.banner.AdBannerManager
import displayable.DisplayableItem
import app.databinding.AddBannerItemBinding
import app.tracking.cta.AdBannerCtaTracker
import app.advertisement.AdBannerController
import app.payment.launch.PaymentFlowLauncher

/**
 * Passing null for onClick means a tap goes straight to handleClick, skipping the extra callback
 * and the isBannerShown call.
 */
fun createAdBannerDelegate(
    context: Context,
    adBannerTracking: AdBannerCtaTracker,
    eventName: String,
    usecase: AdBannerController,
    paymentsFlowLauncher: PaymentFlowLauncher,
) = createAdBannerDelegateWithClick(context, adBannerTracking, eventName, usecase, null, paymentsFlowLauncher)

/**
 * The delegate only claims AddBannerItem.AddBanner items. When onClick is given, it runs before the
 * shared click handling and marks the banner as shown.
 */
fun createAdBannerDelegateWithClick(
    context: Context,
    adBannerTracking: AdBannerCtaTracker,
    eventName: String,
    usecase: AdBannerController,
    onClick: (() -> Unit)? = null,
    paymentsFlowLauncher: PaymentFlowLauncher,
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateViewBinding<AddBannerItem.AddBanner, DisplayableItem, AddBannerItemBinding>(
    AdBannerBindingInflater,
    { item, _, _ -> item is AddBannerItem.AddBanner },
    ParentLayoutInflater,
    {
        // The bind block runs whenever a view holder is bound to an item, so a recycled view has
        // its image, padding and listener set again for the new item.
        bind {
            GlideApp.with(context)
                .load(item.image)
                .into(binding.iconImage)

            // Spacing around the banner depends on the screen it is shown on
            when (item.screenName) {
                // Values are in dp and converted with toPx, so 10 becomes 10 times the device
                // density in pixels.
                ScreenName.MY_MATCHES -> {
                    binding.container.setPadding(0, 0, 0, 10.toPx(context))
                }
                ScreenName.MY_MATCHES_SWIPE -> {
                    binding.container.setPadding(13.toPx(context), 8.toPx(context), 13.toPx(context), 10.toPx(context))
                }
                // The else branch leaves the container with whatever padding it currently has.
                ScreenName.ACTIVE_CHAT, ScreenName.RECENT_CHAT, ScreenName.ACCEPTED_INBOX -> {
                    binding.container.setPadding(0, 10.toPx(context), 0, 10.toPx(context))
                }
                else -> {}
            }

            // Each bind replaces the previous listener, so the lambda always reads the item bound
            // last.
            binding.iconImage.setOnClickListener {
                if (onClick != null) {
                    onClick()
                    AdBannerManager.isBannerShown(true)
                }

                // Arguments are positional, so their order has to match the
                // AdvertisementBannerContent constructor parameters.
                val adContent = AdvertisementBannerContent(
                    item.image,
                    item.link,
                    item.thirdParty,
                    item.screenName,
                    item.type,
                    item.campaign,
                    item.nativeLink,
                    item.redirectionApprovalTitle,
                    item.redirectionApprovalMessage
                )

                // Uses the clicked view's context here, while image loading uses the context
                // passed to the factory.
                AdBannerManager.handleClick(itemView.context, eventName, adContent, adBannerTracking, usecase,paymentsFlowLauncher)
            }
        }
    }
)
