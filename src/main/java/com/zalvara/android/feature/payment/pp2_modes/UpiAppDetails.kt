package com.zalvara.android.feature.payment.pp2_modes

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * @param [supportsMandate] True, if this App supports UPI_MANDATE
 * */
@Parcelize
data class UpiAppDetails(
  val packageName: String,
  val appName: String,
  val icon: Bitmap,
  val supportsMandate: Boolean = false // Default is false
) : Parcelable
