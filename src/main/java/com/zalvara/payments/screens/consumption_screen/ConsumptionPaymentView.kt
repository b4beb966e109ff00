/*
 * A FrameLayout that inflates the consumption page layout into itself and fills its texts for the
 * given page type. It uses the same bindFlowTexts helper as the fragment, so both show the same
 * content.
 */
package com.zalvara.payments.screens.consumption_screen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.payment.ui.ConsumptionPageBinding
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import payment.consumption.bindFlowTexts

/**
 * The constructor needs a page type, so this view cannot be inflated from XML, and the lint check
 * is suppressed.
 */
@SuppressLint("ViewConstructor")
class ConsumptionPaymentView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
    consumptionFlowPageType: ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true, the page is added as this view's child, and the binding stays
        // local.
        val binding = ConsumptionPageBinding.inflate(LayoutInflater.from(context), this, true)
        binding.bindFlowTexts(consumptionFlowPageType)
    }
}
