/*
 * Two parcelable kinds of offer validity, one holding a timer end time and one holding display
 * text.
 */
package com.zalvara.payments.screens.pp1.ui.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OfferType : Parcelable {

    @Parcelize
    data class OfferValidTimer(val validTillTime: Long) : OfferType()

    @Parcelize
    data class ValidTillText(val validTillString: String) : OfferType()

}
