/*
 * Pairs nullable payment plans with a required non-null string as one DisplayableItem.
 */
package app.payment.model

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import displayable.DisplayableItem

class OfferHeaderState(val paymentPlans: PaymentPlansDataModel?, val offerHeaderElnoLia: String) : DisplayableItem {
}
