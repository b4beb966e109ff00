/*
 * Hosts the products-and-payments flow. onCreate first builds the Juspay, web-view and Paytm
 * payment handlers and passes them to a component builder taken from the application context, then
 * calls super.onCreate. It then injects its fields and chooses the screen from the Intent. An
 * order summary extra opens the payment processor fragment; otherwise the product detail fragment
 * opens with the whole extras bundle. The companion's createIntent builds the extras that the
 * product path reads.
 */
package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.extensions.toBundle
import app.family.di.TrackingEventDispatcher
import app.payment.flow.PaymentFlowState
import paymentflow.PaymentActivityBinder
import paymentflow.PaymentResultListener
import app.payment.ui.WebViewBinding
import app.payments.injection.ComponentProvider
import app.payments.injection.MigrationComponentProvider
import app.payments.injection.PaymentProcessorComponent
import app.payments.injection.getScreenInjector
import app.resources.LayoutIds
import app.utils.getDensityFolder
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.payments_processor.generic.WebViewPayments
import com.zalvara.payments.screens.pp2.payments_processor.juspay.JuspayPayments
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import networkresult.toJsonElement
import payment.processor.PaymentProcessorConfiguration
import paytm.PaytmPayments
import javax.inject.Inject

class ProductsAndPaymentsActivity :
  FirebasePerformanceBaseActivityDatabinding<WebViewBinding>(),
  MigrationComponentProvider {
  @Inject lateinit var viewModelFactory: PaymentFlowState
  @Inject lateinit var eventTracker: TrackingEventDispatcher
  /**
   * Stays null until onCreate builds it, and stays null if the application's builder is null. In
   * either case getMigrationComponent fails its check and throws IllegalStateException.
   */
  private var component: PaymentProcessorComponent? = null
  lateinit var juspayPayments: JuspayPayments
  lateinit var webViewPayments: WebViewPayments
  lateinit var paytmPayments: PaytmPayments
  @Inject lateinit var paymentTracker: PaymentActivityBinder
  @Inject lateinit var iPaymentNewMoEngageTracker: PaymentResultListener
  @Inject lateinit var paymentFunnelTracking: ImprovedPaymentFunnelTracking
  private lateinit var paymentProcessorConfig: PaymentProcessorConfiguration

  private fun injectDependencies() {
    getScreenInjector().injectProductsAndPayments(this)
  }

  override fun getMigrationComponent(): PaymentProcessorComponent {
    check(component != null) { "${PaymentProcessorComponent::class} has not been initialized yet" }
    return component as PaymentProcessorComponent
  }

  override fun getLayoutId(): Int = LayoutIds.activity_payments

  private fun initProcessorConfig() {
    // The application context must implement ComponentProvider; otherwise this cast throws
    // ClassCastException.
    paymentProcessorConfig = (applicationContext as ComponentProvider).getProcessorConfiguration()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    initProcessorConfig()
    juspayPayments = JuspayPayments(this, paymentProcessorConfig.environment)
    // The third lambda registers webViewPayments itself as a back-press callback tied to this
    // activity's lifecycle. It reads the lateinit field only when WebViewPayments invokes it,
    // which is after this assignment has finished.
    webViewPayments = WebViewPayments(
      { getBinding().webView },
      { getBinding().progressBar },
      { onBackPressedDispatcher.addCallback(this, webViewPayments) }
    )
    paytmPayments = PaytmPayments(this, paymentProcessorConfig.environment)

    // Built before super.onCreate so the component already exists when fragments restored there
    // call getMigrationComponent. A null builder short-circuits the safe-call chain and leaves
    // component null.
    component =
      componentBuilderFrom(this)
        ?.juspayPayments(juspayPayments)
        ?.webViewPayments(webViewPayments)
        ?.paytmPayments(paytmPayments)
        ?.build()

    lifecycle.addObserver(webViewPayments)
    lifecycle.addObserver(juspayPayments)

    super.onCreate(savedInstanceState)

    injectDependencies()

    // Without this extra, the product path reads intent.extras directly, so it expects an Intent
    // made by createIntent.
    val orderSummaryDetails = intent.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")
    if (orderSummaryDetails != null) {
      supportFragmentManager.beginTransaction()
        .replace(
          getBinding().fragmentContainer.id,
          PaymentProcessorFragment.newInstance(orderSummaryDetails)
        )
        .commit()
    } else {
      // The source extra is copied to a static field on TrackingEventDispatcher, and only on this
      // path.
      intent.extras?.getString("source")?.let { TrackingEventDispatcher.paymentSource = it }
      supportFragmentManager.beginTransaction()
        .replace(
          getBinding().fragmentContainer.id,
          ProductDetailFragment.newInstance(intent.extras!!)
        )
        .commit()

      iPaymentNewMoEngageTracker.onFailure()
      onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            iPaymentNewMoEngageTracker.onSuccess()
            // Handle the back button event
            isEnabled = false
            onBackPressed()
          }
        }
      )
    }
  }

  companion object {
    private fun componentBuilderFrom(
      context: Context
    ) = (
      (context.applicationContext as ComponentProvider)
        .getProcessorBuilder()
      )

    @Suppress("LongParameterList")
    fun Context.createIntent(
      paymentSource: String,
      profileId: String?,
      specialPromoName: String?,
      referral: Map<String, String>,
      showContextualPitch: Boolean,
      showBackArrow: Boolean,
      showSkipButton: Boolean,
      launchWithAnimation: Boolean = false,
      launchInNewTask: Boolean = false
    ): Intent {
      val paramsMap = mutableMapOf<String, String?>().apply {
        put("source", paymentSource)
        put("profile_id", profileId)
        put("specialpromoname", specialPromoName)
        put("trackParams", referral.toJsonElement().toString())
        put("densityName", this@createIntent.getDensityFolder())
        put("type", "both")
      }

      // filterValues drops null entries, so profileId = null gives an Intent with no profile_id
      // key. That filtering is also why the !! in mapValues below cannot fail.
      val params = buildMap<String, Any?> {
        putAll(paramsMap)
        put("launch_with_animation", launchWithAnimation)
        put("show_back_arrow", showBackArrow)
        put("show_skip_button", showSkipButton)
        put("should_show_onboarding_contextual_pitch", showContextualPitch)
      }.filterValues { it != null }

      return Intent(
        this,
        ProductsAndPaymentsActivity::class.java
      ).apply {
        if (launchInNewTask) {
          // This assigns rather than adds, so it replaces any flags already set on the new Intent.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        putExtras(params.mapValues { it.value!! }.toBundle())
      }
    }
  }
}
