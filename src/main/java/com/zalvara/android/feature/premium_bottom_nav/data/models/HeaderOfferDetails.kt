package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import kotlinx.parcelize.Parcelize

/**
 * The offer shown in the premium page's header: a countdown or a valid-till text.
 */
@Parcelize
data class HeaderOfferDetails(
    val offerType: OfferType
) : Parcelable
