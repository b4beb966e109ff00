/*
 * Shows a bottom sheet that lets the user pick the camera or the gallery as a photo source. A
 * click is debounced and then, after a short delay, `onOptionSelected` stores the chosen view id
 * in `pendingOption` and asks `PermissionHelper` for the matching permission. When the permission
 * is granted, `handleOption` reports the choice, dispatches it and dismisses the sheet.
 * `dispatchSelection` hands the choice to the host if the host implements `OnSelectionListener`;
 * otherwise it starts `MemberPhotoActivity` with extras taken from the fragment arguments read in
 * `onCreate`.
 */
package com.zalvara.android.feature.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.yadavshaadi.android.R
import app.databinding.ImagePickerBottomSheetBinding
import app.di4.InjectorHolder
import permissions.PermissionHelper
import app.intents.StoragePermissions

class ImagePickerBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener,
    PermissionHelper.PermissionCallback {

    private var dialog: Dialog? = null
    /**
     * View id of the option waiting for a permission result, or -1 when none is waiting;
     * `onPermissionGranted` reads it because the helper callback does not carry the option.
     */
    private var pendingOption = -1

    /**
     * Besides cancellation, this listener is also told which option was chosen, through
     * `onOptionChosen`.
     */
    private var cancelListener: OptionPickerListener? = null
    private var selectionListener: OnSelectionListener? = null

    private var eventReferrer = ""
    private var eventLocation = ""
    private var firstTimeUser = false

    private var permissionRequester: PermissionHelper? = null


    lateinit var tvPrivacyAssurance : TextView
    private var dismissButton : Button? = null
    lateinit var camera : Button
    lateinit var gallery : Button
    lateinit var btnClose : ImageView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style of the bottom sheet
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        inject()

        // Missing string arguments become empty strings, and `dispatchSelection` then leaves them
        // out of the launch intent.
        arguments?.let {
            firstTimeUser = it.getBoolean("FirstTimeUser")
            eventReferrer = it.getString("eventReferrer") ?: ""
            eventLocation = it.getString("eventLoc") ?: ""
        }

        // Component creation
        this.permissionRequester = PermissionHelper(this).apply {
            this.setCallback(this@ImagePickerBottomSheetFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface becomes the selection listener; otherwise it
        // stays null and `dispatchSelection` launches the photo activity itself.
        if (context is OnSelectionListener) {
            selectionListener = context
        }
    }

    /**
     * Sets up the content view of the bottom sheet dialog.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        this.dialog = dialog

        val root = createContentView()
        this.dialog?.setContentView(root)

        // The cancel hook is attached only if `setCancelListener` was called before the dialog was
        // set up; a listener set later never receives `onCancel`.
        if ( cancelListener != null ) {
            dialog.setOnCancelListener { onDialogCancel(this, it) }
        }

        // This depends on `createContentView` having run first, because the text view is a
        // `lateinit` field assigned there.
        tvPrivacyAssurance.setText(buildPrivacySpan(resources.getString(R.string.photo_privacy_assurance)))

        camera.setOnClickListener(this)
        gallery.setOnClickListener(this)
        dismissButton?.setOnClickListener(this)
        btnClose.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun buildPrivacySpan(text: String): Spannable {
        // A placeholder and a space are put in front of the text, so `indexOf` returns 0 and the
        // 12-character placeholder (indices 0 to 12) is replaced by the badge image, with the
        // space separating it from the message.
        val taggedText = "\$SpanHolder\$ " + text
        val spanIndex = taggedText.indexOf("\$SpanHolder\$")
        val spannable = Spannable.Factory.getInstance().newSpannable(taggedText)
        // Without an attached context no span is set, and the placeholder text stays visible.
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_verify_badge)!!
            val leftMargin = ScreenUtils.dpToPx(2f).toInt()
            spannable.setSpan(
                CenteredImageSpan(drawable, leftMargin),
                spanIndex, spanIndex + "\$SpanHolder\$".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun createContentView(): View {
        val binding = ImagePickerBottomSheetBinding.inflate(LayoutInflater.from(activity))
        tvPrivacyAssurance = binding.tvPrivacyAssurance
        camera = binding.camera
        gallery = binding.gallery
        btnClose = binding.btnClose
        return binding.root
    }

    private fun inject() = InjectorHolder.getInjector().inject(this)

    private fun onOptionClicked(
        fromWhere: ImagePickerBottomSheetFragment,
        view: View
    ) {
        fromWhere.onOptionSelected(view.id)
    }

    override fun onClick(v: View) {
        // A repeated tap in quick succession is dropped before any work is scheduled.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        // The selection runs 500 ms after the click on the looper of the current thread.
        Handler().postDelayed(
            { onOptionClicked(this@ImagePickerBottomSheetFragment, v) },
            500L)
    }

    fun onOptionSelected(id: Int) {
        this.pendingOption = id
        when (id) {
            // Both request codes go to the helper, but the granted callback ignores them and
            // relies on `pendingOption` instead.
            R.id.camera -> permissionRequester?.requestPermissions(arrayOf(Manifest.permission.CAMERA), 763)
            R.id.gallery -> permissionRequester?.requestPermissions(arrayOf(StoragePermissions.imagePermission()), 762)
            else -> {
                // Any other id clears the pending option and goes straight to `handleOption`,
                // which does nothing for ids other than camera and gallery.
                pendingOption = -1
                handleOption(id)
            }
        }
    }


    private fun onDialogCancel(fromWhere: ImagePickerBottomSheetFragment, dialogInterface: DialogInterface) {
        fromWhere.cancelListener?.onCancel()
    }

    private fun onCloseClicked(fromWhere: ImagePickerBottomSheetFragment, view: View) {
        fromWhere.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on to the helper is what triggers `onPermissionGranted` for this
        // fragment.
        permissionRequester?.handleRequestResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        handleOption(this.pendingOption)
    }

    /**
     * After repeated rejection the sheet stays open and `pendingOption` keeps its last value.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        // Do nothing
    }

    fun handleOption(id: Int) {
        when (id) {
            R.id.camera -> {
                // The camera maps to selection code 0 and the gallery to 2, and the same code is
                // sent to both the listener and the dispatch.
                cancelListener?.onOptionChosen(0)
                dispatchSelection(firstTimeUser, eventReferrer, eventLocation, 0)
                dialog?.dismiss()
            }
            R.id.gallery -> {
                cancelListener?.onOptionChosen(2)
                dispatchSelection(firstTimeUser, eventReferrer, eventLocation, 2)
                dialog?.dismiss()
            }
        }
    }

    fun dispatchSelection(firstOrAddMore: Boolean, eventRef: String?, eventLoc: String?, selection: Int) {
        // `onSelected` returns `Unit`, which is never null, so the fallback block runs only when
        // no selection listener is present.
        selectionListener?.onSelected(firstOrAddMore, eventRef, eventLoc, selection) ?: run {
            val intent = Intent(requireActivity(), MemberPhotoActivity::class.java).apply {
                putExtra("IS_REGISTRATION", firstOrAddMore)
                if (!TextUtils.isEmpty(eventRef)) {
                    putExtra("evt_ref", eventRef)
                }
                if (!TextUtils.isEmpty(eventLoc)) {
                    putExtra("evt_loc", eventLoc)
                }
                putExtra("INTENT_SELECTION", selection)
                putExtra("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true)
            }
            // The activity is launched from the host activity with request code 200, so its result
            // is delivered to the activity rather than to this fragment.
            activity?.startActivityForResult(intent, 200)
        }
    }

    interface OnSelectionListener {
        fun onSelected(firstTimeOrAddMore: Boolean, eventReferrer: String?, eventLocation: String?, selection: Int)
    }

    fun setCancelListener(listener: OptionPickerListener?) {
        cancelListener = listener
    }

    /**
     * `onOptionChosen` receives the same selection code (0 or 2) that `handleOption` dispatches.
     */
    interface OptionPickerListener {
        fun onOptionChosen(id: Int)
        fun onCancel()
    }

    companion object
}
