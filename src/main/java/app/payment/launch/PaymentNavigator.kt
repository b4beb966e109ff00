/*
 * Implements the payment flow launcher used by the later payment steps: it builds the order
 * intent, builds the EMI plans intent, and starts payment for an order summary. buildEmiIntent
 * converts the payments module's EMI and cart models into the app's older data classes and puts
 * them into extras for EmiPlansActivity. startPaymentFlowForOrder uses the pp2 experiment bucket
 * to choose between the in-screen payment processor and the older payment modes activity.
 */
package app.payment.launch

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.OfferDetails
import com.zalvara.android.data.payment.All_addon
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.Cart_default
import com.zalvara.android.data.payment.EMIData
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.Profile_booster_addon
import com.zalvara.android.data.payment.Zalvara_care_addon
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.yadavshaadi.android.R
import order.launcher.OrderLauncher
import paymentflow.PaymentFlowLauncher
import javax.inject.Inject

class PaymentNavigator @Inject constructor(
    private val thanYouPageLauncher: OrderLauncher,
    private val pp2Experiment: ExperimentBucket
): PaymentFlowLauncher {
    /**
     * Delegates entirely to the injected OrderLauncher; a null layerColor is passed through
     * unchanged.
     */
    override fun buildPaymentIntent(context: Context, orderId: String, layerColor: String?): Intent {
        return thanYouPageLauncher.createIntent(
            context = context,
            orderId = orderId,
            layerColor = layerColor
        )
    }

    override fun buildEmiIntent(
        context: Context,
        orderSummaryDetails: OrderSummaryDetails,
        emiModeOfPayment: EMIPayment,
        selectedBank: String,
        emiBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>
    ): Intent {
        // Each extra is stored under a string key, so renaming a key here changes what the opened
        // activity must read.
        val emiActivityIntent = Intent(context, EmiPlansActivity::class.java)
        emiActivityIntent.putExtra(
            "orderSummaryDetails", orderSummaryDetails
        )
        val emiData = EMIData().apply {
            // Each supported bank becomes a Banks entry. Each of its EMI options becomes an
            // Emi_options holding four addon breakdowns, each with the same four amounts copied
            // field by field, plus the interest rate and tenure.
            banks = emiBankList.map {
                Banks().apply {
                    bank_name = it.bankName
                    bank_code = it.bankCode
                    // Inside this lambda, it refers to the EMI option, shadowing the bank from the
                    // outer map.
                    emi_options = it.emiOptions.map {
                        Emi_options().apply {
                            all_addon = All_addon().apply {
                                principal_amount = it.allAddon.principalAmount
                                interest = it.allAddon.interest
                                total_emi = it.allAddon.totalEmi
                                per_month_emi = it.allAddon.perMonthEmi
                            }
                            zalvara_care_addon = Zalvara_care_addon().apply {
                                principal_amount = it.zalvaraCareAddon.principalAmount
                                interest = it.zalvaraCareAddon.interest
                                total_emi = it.zalvaraCareAddon.totalEmi
                                per_month_emi = it.zalvaraCareAddon.perMonthEmi
                            }
                            profile_booster_addon = Profile_booster_addon().apply {
                                principal_amount = it.profileBoosterAddon.principalAmount
                                interest = it.profileBoosterAddon.interest
                                total_emi = it.profileBoosterAddon.totalEmi
                                per_month_emi = it.profileBoosterAddon.perMonthEmi
                            }
                            cart_default = Cart_default().apply {
                                principal_amount = it.cartDefault.principalAmount
                                interest = it.cartDefault.interest
                                total_emi = it.cartDefault.totalEmi
                                per_month_emi = it.cartDefault.perMonthEmi
                            }

                            interest_rate = it.interestRate
                            tenure = it.tenure
                        }
                    }
                }
            }
        }

        val emiDetailsModels = EMIDetailsModels(emiData, 200)
        emiActivityIntent.putExtra("selectedBank", selectedBank)
        emiActivityIntent.putExtra("emiDetailsModels", emiDetailsModels)

        // Numeric price, discount, value and discounted amount become strings through templates,
        // so an Int price of 499 is stored as "499"; duration is copied as is.
        val cartDetails = CartDetails().apply {
            id = emiModeOfPayment.cartDetails.id
            duration = emiModeOfPayment.cartDetails.productDuration
            price = "${emiModeOfPayment.cartDetails.productPrice}"
            product_code = emiModeOfPayment.cartDetails.productCode
            product_name = emiModeOfPayment.cartDetails.productName
            offer_details = emiModeOfPayment.cartDetails.offerDetails.map {
                OfferDetails().apply {
                    value = "${it.value}"
                    type = it.type
                    discount = "${it.discount}"
                }
            }.toTypedArray()
            // display_currency and currency both receive the same source currency.
            display_currency = emiModeOfPayment.cartDetails.currency
            discounted_amount = "${emiModeOfPayment.cartDetails.discountedAmount}"
            currency = emiModeOfPayment.cartDetails.currency
            country = emiModeOfPayment.cartDetails.country
        }
        emiActivityIntent.putExtra("cartDetails", cartDetails)
        // mopid is the id of the payment entry itself, while mode is the id of its nested mode
        // object.
        emiActivityIntent.putExtra("mopid", emiModeOfPayment.id)
        emiActivityIntent.putExtra("mode", emiModeOfPayment.mode.id)
        return emiActivityIntent
    }


    override fun <T : ComponentActivity> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails,
        modifyIntent: ((Intent) -> Intent?)?,
        doAfterIntentLaunch: (() -> Unit)?
    ) {
        // Bucket B keeps payment inside the products-and-payments screen when the caller is
        // already that screen; every other bucket opens PaymentModesActivity.
        if (pp2Experiment == ExperimentBucket.B) {
            if (this is ProductsAndPaymentsActivity) {
                // When already inside that activity, the processor fragment replaces the container
                // and is pushed onto the back stack under its class name, so back returns to the
                // previous fragment. modifyIntent and doAfterIntentLaunch are not called on this
                // path.
                val fragment = PaymentProcessorFragment.newInstance(orderSummaryDetails)
                this.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(fragment::class.simpleName)
                    .commit()
            } else {
                val intent = Intent(
                    this,
                    ProductsAndPaymentsActivity::class.java
                ).apply {
                    putExtra("orderSummaryDetails", orderSummaryDetails)
                }.let {
                    // If modifyIntent is absent or returns null, the original intent is used, so a
                    // null return cannot cancel the launch.
                    modifyIntent?.invoke(it) ?: it
                }
                this.startActivity(intent)
                // Called only after startActivity returns, and only on the paths that launch an
                // intent.
                doAfterIntentLaunch?.invoke()
            }
        } else {
            val intent = Intent(this, PaymentModesActivity::class.java).apply {
                putExtra("orderSummaryDetails", orderSummaryDetails)
            }.let {
                modifyIntent?.invoke(it) ?: it
            }
            this.startActivity(intent)
            doAfterIntentLaunch?.invoke()
        }
    }
}
