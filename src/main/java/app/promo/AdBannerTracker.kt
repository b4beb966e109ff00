/*
 * Connects in-app campaign clicks to the app's banner and promo-page flows. trackEvent turns a map
 * with string keys into an AdvertisementBannerContent and hands it to AdBannerManager.handleClick
 * together with the CTA tracker, banner controller and payment launcher. trackAction instead opens
 * a landing screen through a PromoPageController. That controller is cached across calls and tied
 * to the context it was built with, so the controller and its context form the only state shared
 * between calls.
 */
package app.promo

import android.app.Activity
import android.content.Context
import app.ads.banner.AdBannerManager
import app.advertisement.AdBannerController
import app.home.main.HomeNavigator
import app.payment.launch.PaymentFlowLauncher
import app.tracking.cta.AdBannerCtaTracker
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.PromoPageController

class AdBannerTracker(
    private val onboardingRepo: OnboardingRepo,
    private val paymentsFlowLauncher: PaymentFlowLauncher,
    private val addBannerTracking: AdBannerCtaTracker,
    private val adBannerUseCase: AdBannerController
) : AnalyticsTracker {
    /**
     * Valid only for the context held in controllerContext; getController always replaces the two
     * together.
     */
    private var promoPageController: PromoPageController? = null
    private var controllerContext: Context? = null

    /**
     * The controller is rebuilt whenever a different context is passed in, and reused while the
     * same context is given.
     */
    private fun getController(context: Context): PromoPageController {
        // The context check uses reference identity, so a distinct context object forces a rebuild
        // even if it is otherwise equal.
        if (promoPageController == null || controllerContext !== context) {
            promoPageController = createController(context)
            controllerContext = context
        }
        return promoPageController!!
    }

    private fun createController(context: Context): PromoPageController {
        val homeNavigator = HomeNavigator(context)
        // Callers must pass an Activity, because the context is cast to Activity here; the first
        // constructor argument is always null.
        return PromoPageController(
            null,
            homeNavigator,
            context as Activity,
            onboardingRepo,
            paymentsFlowLauncher
        )
    }

    override fun trackEvent(context: Context, map: Map<String, Any>?) {
        // A null map is ignored and nothing is tracked.
        if (map != null) {
            try {
                // A missing or non-string value falls back to an empty string, the first field is
                // always empty and the screen name is fixed to MOENGAGE. For example, a map
                // holding only "link" to "x" gives link "x" and empty brand, campaign, native link
                // and approval texts.
                val advertisementBannerContent = AdvertisementBannerContent(
                    "",
                    map["link"] as? String ?: "",
                    map["brand"] as? String ?: "",
                    ScreenName.MOENGAGE,
                    Type.getType(map["type"] as? String),
                    map["campaign"] as? String ?: "",
                    map["native_link"] as? String ?: "",
                    map["redirection_approval_title"] as? String ?: "",
                    map["redirection_approval_message"] as? String ?: ""
                )
                AdBannerManager.handleClick(
                    context,
                    "moengage_inapp_advertisment_clicked",
                    advertisementBannerContent,
                    addBannerTracking,
                    adBannerUseCase,
                    paymentsFlowLauncher
                )
            } catch (e: Exception) {
                // Any exception from building the content or handling the click is printed and
                // swallowed, so it never reaches the caller.
                e.printStackTrace()
            }
        }
    }

    override fun trackAction(context: Context, action: String, vararg redirectToken: String) {
        // Callers must pass at least one redirect token, since only the first is read; the source
        // label is always "app_stoppage".
        getController(context).openLandingScreen(action, "app_stoppage", redirectToken[0] ?: "")
    }
}
