/*
 * Fills a TextView with a cashback message made from three detail entries, with the middle one in
 * italics. The view is hidden when there is nothing to show or building the text fails.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.view.View
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.payments.data.api.model.api_response.CashbackOffers
import unnamed.spannable

fun showCashbackText(cashbackOffers: CashbackOffers?, cashBackTextView: TextView) {

    try {
        // Null offers, null details or empty details hide the view without reporting anything.
        if (cashbackOffers?.details == null || cashbackOffers.details.isEmpty()) {
            cashBackTextView.visibility = View.GONE
            return
        }
        cashBackTextView.text =
            spannable {
                text(cashbackOffers.details["text1"]!!)
                italic {
                    text(
                        cashbackOffers.details["text2"]!!
                    )
                }
                text(cashbackOffers.details["text3"]!!)
            }.apply()
        cashBackTextView.visibility = View.VISIBLE
    }catch (exception : Throwable){
        // A missing text1, text2 or text3 key makes its !! throw; the error is sent to Crashlytics
        // and the view is hidden.
        FirebaseCrashlytics.getInstance().recordException(exception)
        cashBackTextView.visibility = View.GONE
    }
}
