/*
 * Shows the Paytm payment mode inside a payment screen and drives one payment attempt. attachView
 * inflates the layout, injects dependencies and subscribes to the view model's states. It must run
 * before anything else, because view, viewModel and preferenceUtil are lateinit. A tap on Continue
 * builds the order body and calls viewModel.placeOrder. The emitted states toggle the loader, show
 * errors and record tracking; initiatePaytmSdk builds a PaytmService with this object as its
 * IPaytmService callback. Those callbacks then either open PaytmPaymentVerificationActivity with
 * the parsed response or report a failure.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.DownTimeAware
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.widgets.WarningTextView
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * context must be a BaseActivity, since it is cast to one for the observer and the
 * ViewModelProvider, and to Activity in onResponse; any other Context throws ClassCastException.
 */
class NewPaytmDelegate(
    private val context: Context,
    private val parentView: IInflateLayouts,
    private val mopId: String,
    private val mode: String,
    private val isBooster: Boolean,
    private val cartId: String,
    private val productCode: String,
    private val paymentSource: String,
    private val isAdditionalDiscountApplied: () -> Boolean,
    private val isZalvaraCare: Boolean,
    private val layerColor: String?,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
) : IPaytmDelegate.View, IPaytmService, View.OnClickListener, DownTimeAware {


        /**
         * Filled by inject(this) in attachView, which must happen before the ViewModelProvider
         * call there.
         */
        @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Not injected: attachView assigns the activity-scoped PaytmDelegateViewModel, so every get
     * with the same activity returns the same instance.
     */
    lateinit var viewModel: IPaytmDelegate.Actions
    lateinit var view: View

    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    /**
     * The observer is tied to the activity's lifecycle, so it is removed automatically when the
     * activity is destroyed.
     */
    private fun startObservingState() {
        viewModel.observeStates()
            ?.observe(context as BaseActivity, { states ->
                when (states) {
                    is PaytmDelegateStates.placingOrderLoader -> {
                        setLoading(states.loading)
                    }
                    is PaytmDelegateStates.placingOrderSuccess -> {
                        // A success with a null response records nothing; otherwise the server's
                        // order id is tracked.
                        states.placeOrderResponse?.let {
                            improvedPaymentFunnelTracking.trackOrderPlacedWithId(
                                paymentSource, productCode, cartId,
                                it.data.orderId, mode
                            )
                        }
                    }
                    is PaytmDelegateStates.placingOrderError -> {
                        showMessage(states.errorMessage)
                        // Failed orders are still tracked as placed, but without an order id.
                        improvedPaymentFunnelTracking.trackOrderPlaced(
                            paymentSource, productCode, cartId, mode
                        )
                    }
                    is PaytmDelegateStates.placingOrderUndefinedError -> {
                        // Undefined errors only show a message and record no tracking.
                        showMessage(states.errorMessage)
                    }
                    is PaytmDelegateStates.initiatePaytmSdk -> {
                        // No reference to the new PaytmService is kept; it gets the SDK parameter
                        // map and this delegate for its callbacks.
                        PaytmService(context, states.map, this)
                    }
                    null -> {}
                }
            })
    }


    fun attachView(viewGroup: ViewGroup) {
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_paytm_mode, null)
        // Inflating with a null root drops the layout's own root params, so width and height are
        // set here.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Index 0 places the Paytm layout before any existing children of viewGroup.
        viewGroup.addView(view, 0)
        // Injection must come before bindContinueButton and the ViewModelProvider call: a tap uses
        // funnelTracker, and the provider needs viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        bindContinueButton()
        preferenceUtil = PreferenceUtil.getInstance(context)
        viewModel = ViewModelProvider(
            context as BaseActivity,
            viewModelFactory
        ).get(PaytmDelegateViewModel::class.java)
        startObservingState()
    }

    fun bindContinueButton() {
        view.findViewById<Button>(R.id.btnContinue).setOnClickListener(this)
    }

    fun startPayment() {
        // The order body takes its cart id from preferences, while the tracking calls and the
        // verification intent use the constructor's cartId.
        val cartId : String = preferenceUtil.getPreference(PaymentContants.cartId)

        val body =
            hashMapOf(
                PlaceOrderApi.CONTENT_TYPE to "application/x-www-form-urlencoded",
                PlaceOrderApi.CART_ID to cartId,
                PlaceOrderApi.MOP_ID to mopId,
                PlaceOrderApi.MODE to mode,
                PlaceOrderApi.OS to AppConstants.OS,
                PlaceOrderApi.PLATFORM to "android",
                PlaceOrderApi.APPVER to "9.51.1",
                PlaceOrderApi.PROFILE_BOOSTER to isBooster.toString(),
                "extra_discount_applied" to isAdditionalDiscountApplied.invoke(),
                PlaceOrderApi.ZALVARA_CARE to isZalvaraCare.toString(),
                PlaceOrderApi.ERROR_URL to "http://native_app_fake_url/cancel"
            )


        // Marks the start of gateway screen time; onTransactionFailed dispatches the matching end
        // event.
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PaymentGateway("PAYTM"),
                PPEventType.EventStart
            )
        )


        // Actions.placeOrder returns nothing, so the outcome arrives only as states handled in
        // startObservingState.
        viewModel.placeOrder(body)
    }

    /**
     * Converts the SDK bundle to a string map through the view model and starts the verification
     * screen from context, passing that map together with the layer colour, source, product code,
     * cart id and mop id.
     */
    fun launchVerification(paytmResponse: Bundle) {
        // map response object to verification object
        val paytmResponseMap = viewModel.parsePaytmResponse(paytmResponse)
        val intent = Intent(context, PaytmPaymentVerificationActivity::class.java)
        intent.putExtra(PaymentContants.layerColorKey,layerColor)
        intent.putExtra(PaymentContants.paytmResponseBundle, paytmResponseMap)
        intent.putExtra("source", paymentSource)
        intent.putExtra("productCode", productCode)
        intent.putExtra("cartId", cartId)
        intent.putExtra("mopId", mopId)
        context.startActivity(intent)
    }


    /**
     * A null bundle counts as a cancellation: onTransactionFailed(null) runs on the UI thread and
     * shows the cancelled message.
     */
    override fun onResponse(bundle: Bundle?) {
        if (bundle != null) {
            launchVerification(bundle)
        } else {
            (context as Activity).runOnUiThread {
                onTransactionFailed(null)
            }
        }
    }


    /**
     * Records the failure and ends the screen-time event before showing the message; a null error
     * falls back to the cancelled text.
     */
    override fun onTransactionFailed(error: String?) {
        improvedPaymentFunnelTracking.sendOrderFailed(
            paymentSource, productCode, cartId, mode
        )
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PaymentGateway("PAYTM"), PPEventType.EventEnd
            )
        )


        if (error != null) {
            showMessage(error)
        } else {
            showMessage(context.getString(R.string.paytm_transaction_cancelled_msg))
        }
    }

    /**
     * Hides the loader and shows Continue again, then reports a generic error and records the
     * order as failed.
     */
    override fun onSdkError() {
        setLoading(false)
        showMessage(context.getString(R.string.something_went_wrong_error))
        improvedPaymentFunnelTracking.sendOrderFailed(paymentSource, productCode, cartId, mode)
    }

    /**
     * Posts to the main looper, so this can be called from any thread to show a long toast.
     */
    fun showMessage(message: String?) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only btnContinue is handled; taps on other views, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                FirebaseTracking.trackEvent("patym_clicked_to_pay")
                startPayment()
            }
        }
    }

    /**
     * The isInitialized guard means a call before attachView drops the warning instead of
     * throwing; the nullable lookup tolerates a layout without tv_mop.
     */
    override fun setDownTimeData(modeOfPayment: DownTimeMOP) {
        if (this::view.isInitialized) {
            view.findViewById<WarningTextView?>(R.id.tv_mop)
                ?.setWarningText(modeOfPayment.text)
        }
    }

    override fun setTotalPayableAmount(amount: Spannable) {
        val totalPayableAmount = view.findViewById<TextView>(R.id.tvTotalPayablePaytm)
        // post queues the update on the view's UI thread, so callers on other threads can set the
        // amount.
        totalPayableAmount.post {
            // debug message, built but not logged
            "paytmDelegate ${amount}"
            totalPayableAmount.text = amount
        }
    }

    /**
     * Continue and the loader are always shown opposite each other: true hides Continue and shows
     * pbLoader, and false does the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        view.findViewById<Button>(R.id.btnContinue).visibility =
            if (isLoading) View.GONE else View.VISIBLE
        view.findViewById<ProgressBar>(R.id.pbLoader).visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

}
