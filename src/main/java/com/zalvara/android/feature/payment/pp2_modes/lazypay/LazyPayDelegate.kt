/*
 * Renders the LazyPay payment option inside a host layout and starts a payment when its button is
 * tapped. attachView must run before every other method, because view, viewModel and
 * preferenceUtil are only set there. It inflates and inserts the view, injects dependencies, binds
 * to the activity's LazyPayViewModel and observes its states. A tap builds the order parameters
 * and submits them. Loading states switch between the progress bar and the button, and Error
 * states show a toast. A Success that carries a response hands the order to the Juspay gateway for
 * the BNPL step.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import unnamed.span
import javax.inject.Inject

class LazyPayDelegate(
    private val context: Context,
    private val modeOfPayment: ModeOfPayment,
    private val isProfileBooster: Boolean,
    private val isZalvaraCare: Boolean,
    private val isDiscountApplied: () -> Boolean,
    private val juspayGateway: JuspayGateway,
    private val cartId: String,
    improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
) : ILazyPayDelegate.View, View.OnClickListener {

    /**
     * This is filled by the injector inside attachView. Reading it before that call throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ILazyPayDelegate.Action
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * This is the root of the inflated LazyPay layout, and every findViewById in this class
     * searches under it.
     */
    lateinit var view: android.view.View

    fun attachView(parent: ViewGroup) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The layout is inflated without a root, so its XML layout params are dropped. They are
        // set here instead: full width, with height wrapped to content.
        view = inflater.inflate(
            R.layout.layout_lazypay_mode,
            null
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Index 0 places this option ahead of the parent's existing children.
        parent.addView(view, 0)

        // Injection must happen before the view model lookup below, which needs viewModelFactory.
        InjectorHolder.getInjector().inject(this)

        initiateViews()

        preferenceUtil = PreferenceUtil.getInstance(context)
        // The view model is scoped to the activity, so every caller on that activity gets the same
        // LazyPayViewModel. The cast fails if context is not a BaseActivity.
        viewModel = ViewModelProvider(context as BaseActivity, viewModelFactory).get(LazyPayViewModel::class.java)
        observeState()
    }

    val modeId: String
        get() = modeOfPayment.id

    fun initiateViews() {
        view.findViewById<Button>(R.id.nextButton).setOnClickListener(this)
        view.findViewById<TextView>(R.id.agreementLazyPayTextView).apply {
            // The agreement text ends with an underlined terms link. Tapping it opens the LazyPay
            // terms page through an ACTION_VIEW intent.
            text = span {
                text(this@LazyPayDelegate.context.getString(R.string.by_continuing_you_agree_to_the_lazypay_terms_amp_condition))
                text(" ")
                clickable(onClick = {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://lazypay.in/tnc"))
                    this@LazyPayDelegate.context.startActivity(intent)
                }, onDrawState = { isUnderlineText = true }) {
                    text(this@LazyPayDelegate.context.getString(R.string.terms_and_conditions))
                }
            }.build()
            // Without a link movement method, the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showNextButton() {
        view.findViewById<ProgressBar>(R.id.lazyPayProgressBar).visibility = android.view.View.GONE
        view.findViewById<Button>(R.id.nextButton).visibility = android.view.View.VISIBLE
    }

    fun startPayment() {
        // This local cart id comes from stored preferences. The constructor's cartId is the one
        // processBNPL receives on success.
        val cartId = preferenceUtil.getPreference(PaymentContants.cartId)
        val data = HashMap<String, Any>()
        data[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
        data[PlaceOrderApi.CART_ID] = cartId
        data[PlaceOrderApi.MOP_ID] = modeOfPayment.id
        data[PlaceOrderApi.MODE] = modeOfPayment.mode
        data[PlaceOrderApi.WALLET_NAME] = modeOfPayment.category
        data[PlaceOrderApi.OS] = AppConstants.OS
        data[PlaceOrderApi.PLATFORM] = "android"
        data[PlaceOrderApi.APPVER] = "9.51.1"
        data[PlaceOrderApi.PROFILE_BOOSTER] = isProfileBooster
        data[PlaceOrderApi.ZALVARA_CARE] = isZalvaraCare
        // The lambda is evaluated at tap time, so it reports the discount state as it is at that
        // moment.
        data["extra_discount_applied"] = isDiscountApplied.invoke()
        data[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
        data[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.1.11"
        // The result comes back through viewModel.states, which observeState handles.
        viewModel.submitPayment(data = data)
    }

    override fun onClick(v: android.view.View?) {
        // Only the next button starts a payment. A null view or any other view is ignored.
        when (v?.id) {
            R.id.nextButton -> {
                startPayment()
            }
        }
    }

    fun setTotalAmount(total: Spannable) {
        view.findViewById<TextView>(R.id.tvTotalPayableLazyPay).text = total
    }

    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showProgress() {
        view.findViewById<ProgressBar>(R.id.lazyPayProgressBar).visibility = android.view.View.VISIBLE
        view.findViewById<Button>(R.id.nextButton).visibility = android.view.View.GONE
    }

    private fun observeState() {
        // Observation follows the activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.states.observe(context as BaseActivity) { state ->
            when (state) {
                is LazyPayDelegateStates.Loading -> {
                    // While a request runs, the progress bar replaces the button. When status is
                    // false, the button comes back.
                    if (state.status) {
                        showProgress()
                    } else {
                        showNextButton()
                    }
                }
                is LazyPayDelegateStates.Success -> {
                    // A Success without a response does nothing, and the last Loading display
                    // stays. Otherwise the action bar is hidden first, which requires the host to
                    // be a PaymentModesActivity.
                    state.paymentResponse?.let { paymentResponse ->
                        (context as PaymentModesActivity).supportActionBar?.hide()
                        juspayGateway.processBNPL(
                            cartId = cartId,
                            orderId = paymentResponse.data.orderId,
                            paymentResponse = paymentResponse
                        )
                    }
                }
                is LazyPayDelegateStates.Error -> {
                    // Error shows its own message. Any value that matches none of the three cases,
                    // such as null, shows the generic error text below.
                    showMessage(message = state.message)
                }
                else -> showMessage(context.getString(R.string.something_went_wrong_error))
            }
        }
    }
}
