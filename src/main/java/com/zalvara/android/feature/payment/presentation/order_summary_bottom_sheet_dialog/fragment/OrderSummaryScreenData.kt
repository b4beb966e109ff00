/*
 * Bundles what the order summary bottom sheet needs into one Parcelable value: the product,
 * optional add-ons and offer header, the screen that opened it, a referral string and whether it
 * opened automatically.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcelable

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.payments.data.api.model.AddonsProducts

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummaryScreenData(
    val productData: ProductData,
    val addonsProducts: AddonsProducts?,
    val sourceScreenType: SourceScreenType,
    val paymentReferral: String,
    val isOpenedAutomatically: Boolean,
    val offerDetails: HeaderOfferDetails?
) : Parcelable
