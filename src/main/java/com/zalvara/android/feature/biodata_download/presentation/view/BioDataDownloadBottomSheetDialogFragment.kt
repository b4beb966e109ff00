/*
 * Bottom sheet that lets the user download their biodata as a PDF and opens it in an external
 * viewer. Clicks go to BaseSelectionViewModel as actions, and results come back as BioDataEvent
 * through onEvent, bound to the view's lifecycle. A download first passes through a storage
 * permission request when StoragePermissions.isRequired() says so. A grant returns through
 * PermissionResultListener and triggers the same tracked Download action. A ready PDF is opened, a
 * failure or an unopenable file shows an alert, and a hidden profile shows a toast.
 */
package com.zalvara.android.feature.biodata_download.presentation.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import biodata.BaseSelectionViewModel
import biodata.BioDataAction
import biodata.BioDataEvent
import biodata.BioDataState
import app.tracking7.EventTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.extensions.drawable
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.BottomsheetDownloadBiodataBinding
import app.di4.InjectorHolder
import app.state2.StateListener
import ui.binding.ViewBinder
import permissions.PermissionHelper
import app.intents.StoragePermissions
import javax.inject.Inject

class BioDataDownloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment<BottomsheetDownloadBiodataBinding>(), StateListener<BioDataState, BioDataEvent> {

    @Inject
    lateinit var iBioDataTracking: EventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BaseSelectionViewModel

    private val permissionHelperLazy: Lazy<PermissionHelper> = lazy { PermissionHelper(this) }
    val permissionHelper: PermissionHelper by permissionHelperLazy

    /**
     * Injection must come before the ViewModelProvider call because viewModelFactory is lateinit;
     * the view model is scoped to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet);
        InjectorHolder.component().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[BaseSelectionViewModel::class.java]
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Binding happens before Load is sent, so the listener is in place when the view model
     * answers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        viewModel.onAction(BioDataAction.Load)
        binding.btnDownload.setOnClickListener { onDownloadClicked(it) }
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_download_biodata
    }

    /**
     * Tracks the click, then asks the view model to build the PDF. It runs directly when no
     * permission is needed, or after a grant.
     */
    private fun requestBioDataDownload() {
        iBioDataTracking.trackEvent("DownloadBioDataClicked", "BiodataDownloadBottomSheet")
        viewModel.onAction(BioDataAction.Download)
    }

    private fun observeEvents() {
        val binder = ViewBinder(this, viewModel)
        binder.bind(viewLifecycleOwner)
    }

    override fun onState(state: BioDataState) {
    }

    override fun onEvent(event: BioDataEvent) {
        when (event) {
            is BioDataEvent.HiddenProfile -> {
                // Only the button's background changes to a disabled look; its click listener
                // stays set.
                Toast.makeText(context, getString(R.string.msg_hidden_profile_biodata_download), Toast.LENGTH_LONG).show()
                binding.btnDownload.background = context?.drawable(R.drawable.rounded_background_blue_disabled)
            }
            is BioDataEvent.PdfReady -> {
                // The sheet closes before the viewer starts. The intent grants the viewer read
                // access to the URI and keeps it out of history.
                dismiss()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(event.uri, "application/pdf")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                // When no installed app handles PDFs, the user sees an alert instead of an
                // ActivityNotFoundException. A launch that still throws is reported and shows the
                // same alert.
                if (intent.resolveActivity(context?.packageManager!!) == null) {
                    showAlertPopup(getString(R.string.dialog_error), getString(R.string.msg_error_navigating_biodata_download))
                } else try {
                    context?.apply {
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    showAlertPopup(getString(R.string.dialog_error), getString(R.string.msg_error_navigating_biodata_download))
                }
            }
            is BioDataEvent.Failed -> {
                dismiss()
                showAlertPopup(getString(R.string.dialog_error), getString(R.string.something_went_wrong_error))
            }
        }
    }

    private fun onDownloadClicked(view: View) {
        // The listener is set before the request so the grant result reaches it. When no
        // permission is required, the download starts at once.
        if (StoragePermissions.isRequired()) {
            permissionHelper.setPermissionCallback(PermissionResultListener(this))
            permissionHelper.requestPermissions(
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"),
                    12328)
        } else {
            requestBioDataDownload()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAlertOkClicked(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Does nothing when the fragment has no context. The dialog is not cancelable, so only its OK
     * button closes it.
     */
    private fun showAlertPopup(title: String, message: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_btn_ok, this::onAlertOkClicked)
                .show()
    }

    private class PermissionResultListener(private val fragment: BioDataDownloadBottomSheetDialogFragment) : PermissionHelper.PermissionCallback {

        override fun onPermissionGranted(requestCode: Int) {
            fragment.requestBioDataDownload()
        }

        /**
         * Repeated rejection is left unhandled: the download does not start and no message
         * appears.
         */
        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        }
    }

    companion object
}
