/*
 * Shows the installed UPI apps inside a payment dialog, or an empty-state message set when the
 * list is empty. The choice is made once in init, because appList is fixed at construction. Each
 * row binds the app's icon and name, plus an auto-renew text and checkbox driven by
 * fenvoVoDetails. Tapping a row sends StartPaymentWithApp to the supplied listener with the app's
 * package name and the checkbox state at that moment.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.yadavshaadi.android.R
import app.payment.ui.UpiAppBinding
import app.payment.ui.UpiAppsBinding
import app.profile.card.ActionStateListener
import recycler.bind

/**
 * The constructor needs data arguments, so the view is built in code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class InstalledUpiAppsView(private val appList: List<UpiAppDetails>, private val fenvoVoDetails: FenvoVoDetails, private val actionListener: ActionStateListener<UPIPaymentActions>,
    context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    val binding = UpiAppsBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Show the installed apps, or the empty state when none were found
        if (appList.isNotEmpty()) {
            // A non-empty list hides all four empty-state views.
            binding.upiAppList.visibility = View.VISIBLE
            binding.imgUpiAppsNotFound.visibility = View.GONE
            binding.tvAnotherPayment.visibility = View.GONE
            binding.tvNoUpiAppsFound.visibility = View.GONE
            binding.tvNoUpiAppsFoundOops.visibility = View.GONE
            // Each item is drawn from layout_upi_app and filled in by this lambda.
            binding.upiAppList.bind(appList, R.layout.layout_upi_app) { upiApp ->
                val upiAppBinding = UpiAppBinding.bind(this)
                upiAppBinding.iconImageView.setImageBitmap(upiApp.icon)
                upiAppBinding.appNameTextView.text = upiApp.appName
                upiAppBinding.autoRenewCheckbox.isChecked = true
                upiAppBinding.tvRenewText.visibility =
                    if (upiApp.supportsMandate) VISIBLE else GONE
                upiAppBinding.tvRenewText.text = fenvoVoDetails.text
                upiAppBinding.autoRenewCheckbox.visibility =
                    if (upiApp.supportsMandate && fenvoVoDetails.fenvoVoType != FenvoVoType.NONE) VISIBLE else GONE

                // Apps without mandate support always start unchecked, whatever the default in
                // fenvoVoDetails.
                upiAppBinding.autoRenewCheckbox.isChecked = fenvoVoDetails.checkBoxDefaultCheck && upiApp.supportsMandate
                // The checkbox is read at tap time, so a toggle made by the user is sent.
                setOnClickListener {
                    actionListener.onActionStateReceived(StartPaymentWithApp(
                        upiApp.packageName,
                        upiAppBinding.autoRenewCheckbox.isChecked
                    ))
                }
                // Enlarges the checkbox touch target by 600 so it is easier to hit within the row.
                upiAppBinding.autoRenewCheckbox.expandViewHitArea(600)
            }
        } else {
            // An empty list shows only the not-found image and messages.
            binding.upiAppList.visibility = View.GONE
            binding.imgUpiAppsNotFound.visibility = View.VISIBLE
            binding.tvAnotherPayment.visibility = View.VISIBLE
            binding.tvNoUpiAppsFound.visibility = View.VISIBLE
            binding.tvNoUpiAppsFoundOops.visibility = View.VISIBLE
        }
    }
}
