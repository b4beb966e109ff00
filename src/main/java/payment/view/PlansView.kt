/*
 * The presenter calls back into the plans page through these methods: loading state, plan data,
 * the offer ticker, a redirect, consultation outcome, add-ons and the care product.
 */
package payment.view

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.payments.data.api.model.AddonsProducts

/** The plans page as its presenter (CMainUpgradePlansPresenterSoa) drives it. */
interface PlansView {
    fun showLoading()
    fun hideLoading()
    fun showPlans(paymentPlansDataModel: PaymentPlansDataModel)
    fun showOfferTicker(isDailyCron: Boolean, validTillTime: String, currentTime: String)
    fun showError()
    fun showPtpRedirect()
    fun showConsultationResult(isSuccess: Boolean, productType: String)
    fun showAddons(addonsProducts: AddonsProducts)
    fun showAddonsError()
    /**
     * The data is nullable, so an implementation must handle a missing payload separately from
     * showZalvaraCareError.
     */
    fun showZalvaraCare(zalvaraCareData: ZalvaraCareData?)
    fun showZalvaraCareError()
}
