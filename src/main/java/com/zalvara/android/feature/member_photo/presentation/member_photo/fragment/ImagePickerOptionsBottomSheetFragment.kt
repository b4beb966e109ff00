/*
 * Shows a bottom sheet that lets the user pick the camera or the gallery as the image source. It
 * reports the choice to a Callback on the parent fragment or, failing that, the host activity.
 * newInstance stores the event location in the arguments, and onCreate reads it back before any
 * click can arrive. Each click is debounced, handled after a delay, reported with that location,
 * and then closes the dialog.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import databinding.ImagePickerOptionsBottomSheetBinding
import app.di4.InjectorHolder

class ImagePickerOptionsBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var rootView: View
    private lateinit var cameraButton: Button
    private lateinit var galleryButton: Button
    private var extraButton: Button? = null
    private lateinit var closeButton: ImageView
    private lateinit var eventLocation: String

    interface Callback {
        enum class Option {
            CAMERA, GALLERY
        }

        fun onImageOptionSelected(option: Option, eventLocation: String)
    }

    private fun ImagePickerOptionsBottomSheetFragment.inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {

        // Binding the views sets the lateinit fields as a side effect, and the return inside apply
        // exits inflateView. The fields are named through the fragment: the binding has
        // variables of the same names.
        ImagePickerOptionsBottomSheetBinding.inflate(inflater, container, false).apply {
            this@inflateView.cameraButton = camera
            this@inflateView.galleryButton = gallery
            this@inflateView.closeButton = btnClose
            return root
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * The parent fragment takes precedence. If neither the parent fragment nor the activity
     * implements Callback, the choice is dropped, but the dialog still closes.
     */
    fun findCallback(): Callback? = parentFragment as? Callback
        ?: activity as? Callback

    fun onOptionSelected(viewId: Int) {
        // Any other view id only dismisses the dialog.
        when (viewId) {
            R.id.camera -> findCallback()?.onImageOptionSelected(Callback.Option.CAMERA, eventLocation)
            R.id.gallery -> findCallback()?.onImageOptionSelected(Callback.Option.GALLERY, eventLocation)
        }

        dialog?.dismiss()
    }

    override fun onClick(view: View) {
        // Clicks that ZalvaraUtils.isDoubleClicked flags are ignored. Other clicks are handled 500
        // ms later through a Handler bound to the current thread's looper.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        Handler().postDelayed({ onOptionSelected(view.id) }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Must run before any click is handled, because onOptionSelected reads eventLocation, a
        // lateinit that throws if it is unset.
        readArguments()
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateView(inflater, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setContentView(rootView)
        cameraButton.setOnClickListener(this)
        galleryButton.setOnClickListener(this)
        extraButton?.setOnClickListener(this)
        // Closing reports no option to the callback.
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun readArguments() {
        // If the arguments or the key are missing, the location becomes an empty string rather
        // than leaving the lateinit unset.
        eventLocation = arguments?.getString("event_loc") ?: ""
    }

    companion object {
        fun newInstance(eventLocation: String) = ImagePickerOptionsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("event_loc", eventLocation)
            }
        }
    }
}
