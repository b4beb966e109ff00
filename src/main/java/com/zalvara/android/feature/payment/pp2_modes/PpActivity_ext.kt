package com.zalvara.android.feature.payment.pp2_modes

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap

fun PaymentModesActivity.queryUpiApps(): List<UpiAppDetails> {
  val pm = packageManager

  val intent = Intent()
  intent.data = Uri.parse("upi://pay")

  // MATCH_ALL asks for every matching activity, not only the default ones.
  val activities = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)

  val upiApps = activities.map {
    val packageName = it.activityInfo.packageName
    val name = it.loadLabel(packageManager).toString()
    val icon = it.loadIcon(packageManager).toBitmap()
    UpiAppDetails(packageName, name, icon)
  }.filterNot {
    /**
     * Exclude business variants of UPI apps while fetching the list
     * */
    (it.packageName.contains("business", true)) && (it.appName.contains("business", true))
  }
  return upiApps
}
