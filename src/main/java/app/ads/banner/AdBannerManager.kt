/*
 * Builds copies of list content with one advertisement banner spliced in, and routes taps on
 * banners. Banner data comes from the cache in AdvertisementBannerRepo, keyed by screen name.
 * withBannersAt uses profile-aware placement for the two matches screens and plain positional
 * placement for other screens. withSectionBanner places a section-shaped banner ahead of the
 * partner preference comparison section. The input lists are only read: each call copies them
 * first and returns the copy. The companion holds a process-wide shown flag and the click path:
 * track the tap, notify the controller, then open a web view, the payment flow or an external
 * browser, depending on banner type.
 */
package app.ads.banner

import adbanner.AddBannerItem
import advertisement.banner.AdvertisementBannerRepo
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.advertisement.AdBannerController
import app.displayable.DisplayableItem
import app.payment.launch.PaymentFlowLauncher
import app.tracking.cta.AdBannerCtaTracker
import app.tracking8.EventContext
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Inserts advertisement banners into list content and handles clicks on them.
 */
class AdBannerManager @Inject constructor() {

    /**
     * Puts the banner at index position when the list has more than position items, and otherwise
     * appends it; null data returns newList unchanged. For example, with position 4, a list of 10
     * gets the banner at index 4, while a list of 3 gets it as the fourth and last item.
     */
    private fun insertBanner(
        list: List<DisplayableItem>,
        newList: MutableList<DisplayableItem>,
        position: Int,
        data: AdvertisementBannerContent?
    ): MutableList<DisplayableItem> {
        data?.let {
            val newContent = AddBannerItem.AddBanner(
                image = it.image,
                thirdParty = it.thirdPartyName,
                link = it.link,
                screenName = it.screenName,
                type = it.type,
                campaign = it.campaign,
                nativeLink = it.nativeLink,
                redirectionApprovalTitle = it.redirectionApprovalTitle,
                redirectionApprovalMessage = it.redirectionApprovalMessage
            )
            // newList is a fresh copy of list, so both sizes match and position is a valid
            // insertion index whenever this check passes.
            if (list.size > position)
                newList.add(position, newContent)
            else
                newList.add(newContent)

        }
        return newList
    }

    /**
     * Scans forward from position for the first pair of adjacent ProfileId items and puts the
     * banner between them, so it never splits other kinds of rows. Unlike insertBanner, a list no
     * longer than position gets no banner at all. For example, with position 4, if list[3] and
     * list[4] are both ProfileId, the banner lands at index 4; otherwise i moves on to 5, and so
     * on.
     */
    private fun insertProfileBanner(
        list: List<DisplayableItem>,
        newList: MutableList<DisplayableItem>,
        position: Int,
        data: AdvertisementBannerContent?
    ): MutableList<DisplayableItem> {
        data?.let {
            val newContent = AddBannerItem.AddBanner(
                image = it.image,
                thirdParty = it.thirdPartyName,
                link = it.link,
                screenName = it.screenName,
                type = it.type,
                campaign = it.campaign,
                nativeLink = it.nativeLink,
                redirectionApprovalTitle = it.redirectionApprovalTitle,
                redirectionApprovalMessage = it.redirectionApprovalMessage
            )

            if (list.size > position) {
                for (i in position until list.size) {
                    // For every index except the last, the pair (i - 1, i) is checked; inserting
                    // at i places the banner just before list[i]. Indices still match newList
                    // because the loop breaks after the only insert.
                    if (i < list.size - 1) {
                        val item = list[i - 1]
                        val item1 = list[i]
                        if (item is ProfileId && item1 is ProfileId) {
                            newList.add(i, newContent)
                            break
                        }
                    } else {
                        // At the last index only that item is checked, and the banner goes after
                        // it at the very end.
                        val item = list[list.size - 1]
                        if (item is ProfileId) {
                            newList.add(newContent)
                            break
                        }
                    }
                }
            }
        }
        return newList
    }

    /**
     * A position of -1 means the anchor section was not found, and nothing is added. Otherwise the
     * banner takes the anchor's index, pushing the anchor down one, and gets priority position -
     * 1. For example, an anchor at index 5 gives a banner at 5 with priority 4, and the anchor
     * moves to 6. The extras carry the banner fields, but screenName is always PROFILE, whatever
     * screen was asked for.
     */
    private fun insertSectionBanner(
        newList: MutableList<Section>,
        data: AdvertisementBannerContent?,
        position: Int
    ): MutableList<Section> {
        data?.let {
            if (position != -1){
                val newContent = Section(
                    title = null,
                    data = null,
                    section = "adBannerSection",
                    extras = mapOf(
                        "image" to it.image,
                        "thirdPartyName" to it.thirdPartyName,
                        "link" to it.link,
                        "type" to it.type,
                        "campaign" to it.campaign,
                        "screenName" to ScreenName.PROFILE
                    )
                ).also { sectionObj ->
                    sectionObj.priority = position - 1
                }

                newList.add(position, newContent)
            }

        }
        return newList
    }

    /**
     * Same as withBannersAt with the banner aimed at index 4.
     */
    fun withBanners(list: List<DisplayableItem>, screenName: ScreenName): List<DisplayableItem> {
        return withBannersAt(list, screenName, 4)
    }

    /**
     * Returns an unchanged copy when the cache is null or the list is empty. It also returns one
     * when the cache has no entry for screenName, because the insert helpers ignore null data.
     */
    fun withBannersAt(list: List<DisplayableItem>, screenName: ScreenName, position:Int = 4): List<DisplayableItem> {
        val cached = AdvertisementBannerRepo.cachedBanner
        val data = cached?.map?.get(screenName)
        val newList: MutableList<DisplayableItem> = list.toMutableList()

        if (cached != null && list.isNotEmpty()) {
            when (screenName) {
                ScreenName.MY_MATCHES, ScreenName.MY_MATCHES_SWIPE -> {
                    insertProfileBanner(list, newList, position, data)
                }
                else -> {
                    insertBanner(list, newList, position, data)
                }
            }
        }
        return newList
    }

    /**
     * The anchor index is found before the cache check. It is passed straight through, so a
     * missing anchor (-1) leaves the list unchanged.
     */
    fun withSectionBanner(list: List<Section>, type: ScreenName): List<Section> {
        val cached = AdvertisementBannerRepo.cachedBanner
        val data = cached?.map?.get(type)
        val newList: MutableList<Section> = list.toMutableList()
        val position = list.indexOfFirst { it.section == "partnerPreferencesComparisonWithDetailsv3" }

        if (cached != null && list.isNotEmpty()) {
            return insertSectionBanner(newList, data, position)
        }
        return newList
    }

    companion object {

        @Volatile
        private var shown: Boolean = false

        fun isBannerShown(): Boolean {
            return shown
        }

        /**
         * Setter overload that shares its name with the getter above.
         */
        fun isBannerShown(bool: Boolean) {
            shown = bool
        }

        private fun handleNativeClick(
            context: Context,
            content: AdvertisementBannerContent,
            paymentFlowLauncher: PaymentFlowLauncher?,
        ) {
            // Both branches call openPayment, so every nativeLink value, including null or unknown
            // ones, leads to the payment flow.
            when (content.nativeLink) {
                // We do not support other native links as of now
                "payment" -> openPayment(
                    context, paymentFlowLauncher,
                    content = content
                )

                else -> openPayment(
                    context, paymentFlowLauncher,
                    content = content
                )
            }
        }

        private fun openPayment(
            context: Context,
            paymentFlowLauncher: PaymentFlowLauncher?,
            content: AdvertisementBannerContent
        ) {
            val campaign = content.campaign
            // With a null launcher nothing happens. The referral model uses the banner's screen
            // name as both event source and event location.
            paymentFlowLauncher?.run { context.launchPaymentFlow(
                campaign,
                PaymentUtils.getPaymentReferralModel(
                    EventContext(
                        eventSource = content.screenName.name,
                        eventLocation = content.screenName.name
                    )
                )
            ) }
        }

        /**
         * The positive button opens the banner web view for this content, and the negative button
         * only dismisses the dialog. Title and message come straight from the banner content.
         */
        private fun showRedirectionDialog(
            context: Context,
            content: AdvertisementBannerContent
        ) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(content.redirectionApprovalTitle)
            builder.setMessage(content.redirectionApprovalMessage)
            builder.setPositiveButton(
                context.getString(R.string.continue_text)
            ) { dialogInterface, i ->
                context.startActivity(
                    AdBannerWebViewActivity.createIntent(
                        context,
                        content
                    )
                )
            }
            builder.setNegativeButton(
                context.getString(R.string.close)
            ) { dialogInterface, i -> dialogInterface.cancel() }
            builder.create().show()
        }

        fun handleClick(
            context: Context,
            event: String,
            advertisementBannerContent: AdvertisementBannerContent,
            adBannerTracking: AdBannerCtaTracker,
            usecase: AdBannerController,
            paymentFlowLauncher: PaymentFlowLauncher?,
        ) {
            // Tracking and the controller callback run for every banner type before any
            // navigation, so they are recorded even if the launch below fails.
            adBannerTracking.track(
                AdBannerCtaTracker.TrackingData.AdBannerCTATracking(
                    eventName = event,
                    referrer = advertisementBannerContent.thirdPartyName
                )
            )
            usecase.onAdClicked(
                advertisementBannerContent.screenName.name,
                advertisementBannerContent.thirdPartyName,
                advertisementBannerContent.campaign
            )

            when (advertisementBannerContent.type) {
                Type.FORM -> {
                    // A FORM banner with a non-blank approval message asks the user to confirm
                    // first; a blank message opens the web view straight away.
                    if (!advertisementBannerContent.redirectionApprovalMessage.isBlank()) {
                        showRedirectionDialog(context, advertisementBannerContent)
                    } else {
                        context.startActivity(
                            AdBannerWebViewActivity.createIntent(
                                context,
                                advertisementBannerContent
                            )
                        )
                    }

                }
                Type.NATIVE -> {
                    handleNativeClick(
                        context, advertisementBannerContent,
                        paymentFlowLauncher
                    )
                }
                else -> {
                    // Other types first try a browser-specific navigate URI that wraps the link.
                    // Any exception thrown while launching, such as no activity handling the URI,
                    // is printed and swallowed, so the click does nothing visible.
                    try {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("googlechrome://navigate?url=" + advertisementBannerContent.link)
                            )
                        // A null result means no installed activity handles that scheme, so the
                        // intent falls back to the raw banner link.
                        val resolveActivity = intent.resolveActivity(context.packageManager)
                        if (resolveActivity == null) {
                            intent.data = Uri.parse(advertisementBannerContent.link)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
