/*
 * Stateless helpers for the pay-to-stay stoppage: removing stored preference keys, joining
 * stoppage text parts into two lines, listing 17 fixed preference keys, and starting the payment
 * flow with a fixed referral model.
 */
package app.veltavel.di

import android.content.Context
import android.content.SharedPreferences
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo.StoppageInfo as ElnoLiaStoppageInfo
import com.zalvara.android.utils.PaymentUtils

object ElnoLiaUtils {

/**
 * Keys not present are ignored by remove, and an empty list removes nothing and applies nothing.
 */
fun clearPreferenceKeys(preferences: SharedPreferences, keys: List<String>) {
  preferences.edit().apply {
    // Changes are applied after each removed key
    keys.forEach {
      remove(it)
      apply()
    }
  }
}

/**
 * A null part is appended as empty text. Example: txt_1 "Get ", formatted_text "7 days",
 * txt_2 "free" gives "Get 7 days\nfree".
 */
fun buildStoppageText(elnoLiaStoppageInfo: ElnoLiaStoppageInfo): String {
  return StringBuilder().apply {
    append(elnoLiaStoppageInfo.regStoppageInfo?.txt_1.orEmpty())
    append(elnoLiaStoppageInfo.regStoppageInfo?.formatted_text.orEmpty())
    append('\n')
    append(elnoLiaStoppageInfo.regStoppageInfo?.txt_2.orEmpty())
  }.toString()
}

/**
 * A new list of the same 17 key names is built on each call.
 */
fun getElnoLiaKeys(): List<String> {
  return listOf(
    "pay_to_stay_time_left",
    "pay_to_stay_timer_count_down",
    "pay_to_stay_stoppage_calendar_text",
    "pay_to_stay_stoppage_main_text",
    "pay_to_stay_stoppage_description",
    "pay_to_stay_stoppage_cta_text",
    "pay_to_stay_strip_main_text",
    "pay_to_stay_strip_description",
    "pay_to_stay_strip_cta_text",
    "pay_to_stay_banner_image",
    "pay_to_stay_layer_color",
    "pay_to_stay_header_text",
    "pay_to_stay_stoppage_reg_description_highlight",
    "pay_to_stay_reg_stoppage_description",
    "pay_to_stay_strip",
    "pay_to_stay_payment_stoppage",
    "pay_to_stay_bucket"
  )
}

fun launchPaymentFlow(
  context: Context,
  paymentSource: String,
  paymentsFlowLauncher: PaymentFlowLauncher
) {
  // with brings the launcher into scope so launchPaymentFlow is called as its extension on
  // context. The payment source fills both the first and sixth EventContext fields, and the second
  // argument to getPaymentReferralModel is always go_premium_now.
  with(paymentsFlowLauncher) { context.launchPaymentFlow(
    paymentSource,
    PaymentUtils.getPaymentReferralModel(
      EventContext(paymentSource, "pay_to_stay_reg_stop_page", "", "", "", paymentSource, null, null),
      "go_premium_now"
    )
  ) }
}
}
