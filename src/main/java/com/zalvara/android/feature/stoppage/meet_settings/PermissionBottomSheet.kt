/*
 * Shows a permission prompt as a bottom sheet and reports taps through two callbacks that the host
 * sets. The allow button clears dismissOnDismiss before running onAllowClick, so the dismissal
 * that follows does not also fire onCloseClick. The dismiss button, or any other way the sheet
 * closes, runs onCloseClick from onDismiss.
 */
package com.zalvara.android.feature.stoppage.meet_settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.PermissionBottomSheetBinding

class PermissionBottomSheet : BottomSheetDialogFragment() {

    /**
     * The callbacks live only on this instance and are not kept in arguments or saved state, so a
     * sheet that the system recreates has neither of them.
     */
    private var onAllowClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    private var dismissOnDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = PermissionBottomSheetBinding
            .inflate(layoutInflater, container, false)
        root.allowButton.setOnClickListener(::onAllowClicked)
        root.dismissButton.setOnClickListener(::onDismissClicked)
        return root.root
    }

    fun onAllowClick(block: () -> Unit) {
        this.onAllowClick = block
    }

    fun onCloseClick(block: () -> Unit) {
        this.onCloseClick = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissOnDismiss) {
            onCloseClick?.invoke()
        }
    }

    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onAllowClicked(view: View) {
        dismissOnDismiss = false
        onAllowClick?.invoke()
    }
}
