package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.payments.injection.getScreenInjector

/**
 * The product (plan) selection page that ProductsAndPaymentsActivity opens when no order is
 * chosen yet. Its arguments are the activity's extras (source, profile id, promo, tracking
 * parameters and the display flags).
 */
class ProductDetailFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getScreenInjector().injectProductDetail(this)
    }

    companion object {
        fun newInstance(args: Bundle): ProductDetailFragment =
            ProductDetailFragment().apply { arguments = Bundle(args) }
    }
}
