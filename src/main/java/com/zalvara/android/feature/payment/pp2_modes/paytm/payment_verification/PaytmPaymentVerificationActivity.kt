/*
 * Screen that verifies a finished Paytm payment and then closes itself. onCreate injects
 * dependencies and reads the gateway response map and the tracking fields from the launching
 * intent. It then hands the map to the view model, and the observed state decides the outcome. A
 * complete transaction reports activation and opens the order thank-you layer with the parsed
 * order id. Pending, failed and undefined outcomes report to funnel tracking, show a toast and
 * finish.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import javax.inject.Inject

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.yadavshaadi.android.R

import app.di4.InjectorHolder
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import order.launcher.OrderLauncher

class PaytmPaymentVerificationActivity: AppCompatActivity(),IPaytmPaymentVerification.View {


    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: IPaytmPaymentVerification.Actions

    @Inject lateinit var thankYouPageLauncher: OrderLauncher
    lateinit var map: Map<String,String>
    @Inject lateinit var funnelTracker: TrackingEventDispatcher
    private var layerColor: String? = null
    @Inject lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
    lateinit var paymentSource: String
    lateinit var productCode: String
    lateinit var cartId: String
    lateinit var mopId: String

    override fun onBackPressed() {
     super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm_payment_verification)
        // Injection must come before the ViewModelProvider call below, because viewModelFactory is
        // a lateinit field and throws if read before it is set.
        InjectorHolder.injector.inject(this)
        layerColor =  intent.getStringExtra(PaymentContants.layerColorKey)
        // The launching intent must carry this extra as a serializable Map of strings; it is
        // passed unchanged as the verification request body.
        map = intent.getSerializableExtra(PaymentContants.paytmResponseBundle) as Map<String, String>
        // Missing tracking extras fall back to defaults, so these lateinit fields are always set
        // before any state arrives: source becomes "empty_source" and the others become empty
        // strings.
        paymentSource = intent.getStringExtra("source") ?: "empty_source"
        productCode = intent.getStringExtra("productCode") ?: ""
        cartId = intent.getStringExtra("cartId") ?: ""
        mopId = intent.getStringExtra("mopId") ?: ""
        // onCreate runs again after a configuration change, so verifyPayment is called once for
        // each creation of the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaytmPaymentVerificationViewModel::class.java)
        viewModel.verifyPayment(map)
        observeStates()
    }

    private fun observeStates() {
    // With the activity as lifecycle owner, states are delivered only while it is at least
    // started, and the observer is removed on destroy. A value set before this registration is
    // still delivered to the new observer, so calling verifyPayment first does not lose the
    // result.
    viewModel.states?.observe(this, Observer{
        handleState(this@PaytmPaymentVerificationActivity,it)
    })
    }

    /**
     * Every handled outcome finishes the screen. The complete-transaction branch is the only one
     * that skips showError, so only the other three dispatch the screen-time end event. Undefined
     * errors are reported to the funnel as failed orders, like verifyOrderError. verifyOrderLoader
     * matches no branch and is ignored.
     */
    private fun handleState(activity: PaytmPaymentVerificationActivity, state: PaytmPaymentVerificationStates){
        when(state){
            is PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction ->{
                FirebaseTracking.trackEvent("patym_successful_payment")
                activity.improvedPaymentFunnelTracking.sendOrderActivated(paymentSource, productCode, cartId, orderId = state.orderId)
                // Both the order id and layerColor may be null here and are passed through as they
                // are.
                thankYouPageLauncher.openLayer(activity, state.orderId,layerColor)
                activity.closeScreen()
            }
            is PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction ->{
                activity.improvedPaymentFunnelTracking.sendOrderPending(paymentSource, productCode, cartId, modeOfPayment = mopId)
                FirebaseTracking.trackEvent("patym_successful_incomplete_payment")
                activity.showError(state.errorMessage)
                activity.closeScreen()
            }
            is PaytmPaymentVerificationStates.verifyOrderError ->{
                FirebaseTracking.trackEvent("patym_failed_payment")
                activity.improvedPaymentFunnelTracking.sendOrderFailed(paymentSource, productCode, cartId, modeOfPayment = mopId)
                activity.showError(state.errorMessage)
                activity.closeScreen()
            }
            is PaytmPaymentVerificationStates.verifyOrderUndefinedError ->{
                FirebaseTracking.trackEvent("patym_undefined_value")
                activity.improvedPaymentFunnelTracking.sendOrderFailed(paymentSource, productCode, cartId, modeOfPayment = mopId)
                activity.showError(state.errorMessage)
                activity.closeScreen()
            }
            else -> {}
        }
    }

    fun closeScreen(){
        finish()
    }

    fun showError(errorMessage:String){
        // Ends the Paytm gateway screen-time measurement before showing the message as a long
        // toast.
        funnelTracker.dispatchEvent(PaymentTrackingEvent.ScreenTimeTrackingEvent(PaymentScreen.PaymentGateway("PAYTM"),PPEventType.EventEnd))
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

}
