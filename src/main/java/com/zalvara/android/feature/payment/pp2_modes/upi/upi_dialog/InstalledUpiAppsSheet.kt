package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di4.InjectorHolder
import app.profile.card.ActionStateListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import databinding.DialogBottomSheetUpiAppsBinding
import javax.inject.Inject

/**
 * The installed UPI apps, as a bottom sheet over the payment modes page, for an order placed as a
 * UPI intent. Picking an app opens the order's UPI link in that app (the page then polls the order
 * when the app returns); in the Juspay bucket (B), or when there is no link, the pick goes back to
 * the page as a [StartPaymentWithApp] action, which places the order through the UPI section.
 */
class InstalledUpiAppsSheet : BottomSheetDialogFragment(), ActionStateListener<UPIPaymentActions> {

    @Inject
    lateinit var juspayUpiExperiment: ExperimentBucket

    private val type: String get() = arguments?.getString(KEY_TYPE).orEmpty()
    private val upiIntent: String get() = arguments?.getString(KEY_UPI_INTENT).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogBottomSheetUpiAppsBinding.inflate(inflater, container, false)
        val apps: List<UpiAppDetails> =
            arguments?.getParcelableArrayList<UpiAppDetails>(KEY_APPS).orEmpty()
        // The apps are offered for a one-time payment: no auto-renew checkbox.
        (binding.root as ViewGroup).addView(
            InstalledUpiAppsView(apps, FenvoVoDetails(), this, requireContext(), null)
        )
        return binding.root
    }

    override fun onActionStateReceived(state: UPIPaymentActions): Boolean {
        val appPackage = (state as? StartPaymentWithApp)?.appPackage ?: return false
        FirebaseTracking.trackEvent("upi_app_selected_$type")
        if (juspayUpiExperiment == ExperimentBucket.B || upiIntent.isBlank()) {
            @Suppress("UNCHECKED_CAST")
            val host = activity as? ActionStateListener<UPIPaymentActions>
            dismissAllowingStateLoss()
            return host?.onActionStateReceived(state) ?: false
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(upiIntent)).setPackage(appPackage)
        try {
            requireActivity().startActivityForResult(intent, UPI_INTENT_REQUEST_CODE)
        } catch (notInstalled: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.payment_transcation_cancelled, Toast.LENGTH_SHORT).show()
        }
        dismissAllowingStateLoss()
        return true
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_UPI_INTENT = "upi_intent"
        private const val KEY_APPS = "upi_apps"
        const val UPI_INTENT_REQUEST_CODE = 1001

        fun getInstance(type: String, upiIntent: String, apps: List<UpiAppDetails>): InstalledUpiAppsSheet =
            InstalledUpiAppsSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                    putString(KEY_UPI_INTENT, upiIntent)
                    putParcelableArrayList(KEY_APPS, ArrayList(apps))
                }
            }
    }
}
