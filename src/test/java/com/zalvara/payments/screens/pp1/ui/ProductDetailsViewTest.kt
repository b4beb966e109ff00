/*
 * Checks that the plans page's product details view can be built inside a plain Activity and shows
 * the page's title. The view's collaborators are built by hand: a reflective proxy for the payment
 * flow state, a tracker callback that ignores responses, a swipe tracker over a payload generator,
 * and an adapter factory that constructs the real plans adapter with the test's trackers.
 */
package com.zalvara.payments.screens.pp1.ui

import android.app.Activity
import android.widget.TextView
import app.callbacks.ResultCallback
import app.device.DeviceConstants
import app.family.di.PlanTracker
import app.family.di.PpTrackingPayloadGenerator
import app.family.di.ProductSwipeTracker
import app.listeners.ScrollListener
import app.offer.timer.OfferCountdown
import app.payment.flow.PaymentFlowState
import app.payments.ordersummary.PaymentPageState
import com.yadavshaadi.android.R
import com.zalvara.payments.data.api.model.ProductItem
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.flow.UpgradePlansAdapter
import payments.flow.UpgradePlansAdapterFactory

/** The plans page's product details, in the page's theme colour. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsViewTest {

    @Test
    fun pageIsBuiltInAnActivityThatIsNotAppCompat() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val activity = controller.setup().get()
        // A dynamic proxy whose handler returns null for every method, so each call on the state
        // yields null.
        val state = Proxy.newProxyInstance(PaymentFlowState::class.java.classLoader, arrayOf(PaymentFlowState::class.java)) { _, _, _ -> null } as PaymentFlowState
        val tracker = object : ResultCallback { override fun onResponse(response: Map<String, Any?>, status: String) {} }
        val swipeTracker = ProductSwipeTracker(tracker, PpTrackingPayloadGenerator(activity, state,
            DeviceConstants("", "", "", "", null, "", "", "", "", "", "")))
        // The factory passes every argument the view hands it straight on to the adapter, adding
        // only the shared swipe tracker and a plan tracker over the same callback and state.
        val factory = object : UpgradePlansAdapterFactory {
            override fun create(pagerInterface: ScrollListener, paymentSource: String, themeColor: Int,
                                offerCountDownTimerFactory: (OfferCountdown) -> Unit, onPlanSelected: (item: ProductItem) -> Unit,
                                onTooltipClicked: () -> Unit, requestConsultation: (id: String, name: String) -> Unit,
                                isPp1DesignPhase1Experiment: Boolean) =
                UpgradePlansAdapter(swipeTracker, PlanTracker(tracker, state), pagerInterface, paymentSource, themeColor,
                    offerCountDownTimerFactory, onPlanSelected, onTooltipClicked, requestConsultation, isPp1DesignPhase1Experiment)
        }
        // The page's title text, Upgrade now, is what the final assertion expects in the view's
        // title field.
        val page = PaymentPageState.PP1Page("#0F766E", "₹", "INR", "profile", "Upgrade now", true, false, emptyList())

        val view = ProductDetailsView(activity, null, 0, "profile", page, {}, {}, { _, _, _ -> }, factory, swipeTracker, { _, _ -> }, false)

        assertEquals("Upgrade now", view.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
