/*
 * Sends payment visit logs to a VisitReporter: each method builds a PPVisitRequestModel wrapping
 * ConsumptionData of type "payment-visit-log" and posts it at most once per call. The member login
 * is read from the preference helper at call time, so each log carries whatever login is stored
 * when the call runs.
 */
package app.payment.visitlog

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import payments.api.VisitReporter

class PaymentVisitTrackerImpl(private val appPreferenceHelper: AppPreferenceHelper, private val orderSummaryApi: VisitReporter) : PaymentVisitTracker {
    override suspend fun logMidTermAddonsVisit() {
        // PaymentVisitLog fields are positional; besides the stored member login and the two fixed
        // literals, every slot is passed as an empty string.
        orderSummaryApi.postVisit(
            PPVisitRequestModel(
                data = ConsumptionData(
                    paymentVisitLog =
                    PaymentVisitLog(
                        "",
                        "",
                        appPreferenceHelper.getMemberLogin(),
                        "",
                        "",
                        "",
                        "",
                        "mid_term_addons_visit",
                        "Y",
                    ),
                    type = "payment-visit-log",
                ),
            ),
        )
    }

    override suspend fun logVisit(orderSummaryScreenData: OrderSummaryScreenData, source: String) {
        // If the product has no trackParams or the mapping returns null, the safe-call chain stops
        // and nothing is posted, with no error raised.
        orderSummaryScreenData.productData.trackParams
            ?.mapToPaymentVisitLog(
                source = source,
                memberLogin = appPreferenceHelper.getMemberLogin(),
            )?.let {
                orderSummaryApi.postVisit(
                    requestModel =
                    PPVisitRequestModel(
                        data =
                        ConsumptionData(
                            paymentVisitLog = it,
                            type = "payment-visit-log",
                        ),
                    ),
                )
            }
    }
}
