/*
 * Shows a card listing the installed UPI apps, or a "no UPI apps found" state when the list is
 * null or empty. Each row shows the app's icon and name, plus an auto-renew checkbox that appears
 * only for apps that support mandates. Tapping a row passes the app's package name and the
 * checkbox state at that moment to actionListener.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import app.payment.UpiPaymentEvents.InstalledUpiApps.UpiAppDetails as UpiAppDetails2
import app.payment.ui.UpiAppBinding
import app.payment.ui.UpiAppsBinding
import recycler.bind
import app.resources.LayoutIds
import app.view.expandViewHitArea

@SuppressLint("ViewConstructor")
class InstalledUpiAppsView(
    private val appList: List<UpiAppDetails2>?,
    private val autoRenewEnabledByDefault: Boolean,
    context: Context,
    attributeSet: AttributeSet?,
    private val actionListener: (String, Boolean) -> Unit
) :
    FrameLayout(context, attributeSet) {

    /**
     * Inflated and attached to this FrameLayout in the property initializer, which runs before
     * init, so the init block can already use the binding.
     */
    val binding = UpiAppsBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Show the installed apps list, or the "no UPI apps found" state when there are none
        if (!appList.isNullOrEmpty()) {
            binding.upiAppList.visibility = View.VISIBLE
            binding.imgUpiAppsNotFound.visibility = View.GONE
            binding.tvAnotherPayment.visibility = View.GONE
            binding.tvNoUpiAppsFound.visibility = View.GONE
            binding.tvNoUpiAppsFoundOops.visibility = View.GONE
            // Each row is rendered from the layout_upi_app layout; the block uses its receiver as
            // the row view, both for UpiAppBinding and as the click target.
            binding.upiAppList.bind(appList, LayoutIds.layout_upi_app) { upiApp ->
                val upiApp2 = UpiAppBinding.bind(this)
                // getApplicationIcon throws PackageManager.NameNotFoundException when no app with
                // that package name is installed, so every list entry must be an installed
                // package.
                val appIcon = context.packageManager.getApplicationIcon(upiApp.packageName)
                upiApp2.iconImageView.setImageBitmap(appIcon.toBitmap())
                upiApp2.appNameTextView.text = upiApp.appName
                upiApp2.tvRenewText.visibility = if (upiApp.supportsMandate) VISIBLE else GONE
                upiApp2.autoRenewCheckbox.visibility = if (upiApp.supportsMandate) VISIBLE else GONE
                upiApp2.autoRenewCheckbox.isChecked = true
                // The box starts ticked only when both auto-renew-by-default and mandate support
                // are true. For example, with the default on and an app without mandates, it stays
                // unticked and hidden, so a tap on that row reports false.
                upiApp2.autoRenewCheckbox.isChecked =
                    autoRenewEnabledByDefault && upiApp.supportsMandate
                this.setOnClickListener {
                    // The checkbox is read when the row is tapped, not when it is bound, so a box
                    // the user toggled is reported with its new state.
                    actionListener.invoke(upiApp.packageName, upiApp2.autoRenewCheckbox.isChecked)
                }
                upiApp2.autoRenewCheckbox.expandViewHitArea(600)
            }
        } else {
            // Reached for both a null and an empty appList.
            binding.upiAppList.visibility = View.GONE
            binding.imgUpiAppsNotFound.visibility = View.VISIBLE
            binding.tvAnotherPayment.visibility = View.VISIBLE
            binding.tvNoUpiAppsFound.visibility = View.VISIBLE
            binding.tvNoUpiAppsFoundOops.visibility = View.VISIBLE
        }
    }
}
