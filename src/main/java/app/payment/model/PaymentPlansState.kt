/*
 * Wraps payment plans, which may be null, as one DisplayableItem.
 */
package app.payment.model

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import displayable.DisplayableItem

class PaymentPlansState(val paymentPlans : PaymentPlansDataModel?): DisplayableItem {}
