/*
 * Bottom sheet offering two photo sources. A tap passes a fixed string key for the chosen source
 * to a caller-supplied listener and then closes the sheet. The caller must register the listener
 * through setOnOptionSelected before the user taps, or the choice is lost.
 */
package com.zalvara.android.feature.account_deletion.revamped.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.CameraOptionsBaseBinding
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R

class AccountDeleteAddPhotoBottomSheet :
    BaseBottomSheetDialogFragment<CameraOptionsBaseBinding>() {

    /**
     * This is a plain in-memory field, so it is not restored when the fragment is recreated. While
     * it is null, a tap only dismisses the sheet.
     */
    private var onOptionSelected: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_account_delete_add_photo_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            addFromGallery.setOnClickListener(::onGalleryClicked)
            addFromCamera.setOnClickListener(::onCameraClicked)
        }
    }

    private fun onGalleryClicked(view: View) {
        onOptionSelected?.invoke("add_from_gallery")
        // Dismisses without throwing even if the tap arrives after the fragment's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    private fun onCameraClicked(view: View) {
        onOptionSelected?.invoke("add_from_camera")
        dismissAllowingStateLoss()
    }

    fun setOnOptionSelected(listener: ((String) -> Unit)?) {
        onOptionSelected = listener
    }
}
