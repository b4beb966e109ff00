package com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets

import app.ui.actions.ScreenActions
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.app.app.databinding.OrderVerificationProcessBottomsheetBinding
class BlueTickVerificationBottomSheet(
    private val trackEvent: (String) -> Unit
) : BaseBottomSheetDialogFragment<OrderVerificationProcessBottomsheetBinding>() {

    override fun getLayoutId(): Int = R.layout.order_verification_process_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Fires on every view creation, after the close icon is wired.
        trackEvent("verification_in_process_page_shown")
    }

    private fun setupViews() {
        binding.closeIcon.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * Every dismissal, including the close icon, tracks the event. It then calls onClear() on the
     * host only if the host implements ScreenActions.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackEvent("verification_in_process_dismissed")
        (activity as? ScreenActions).apply {
            this?.onClear()
        }
    }

    companion object {
        /**
         * Strings have no identity apart from their value, so both checks compare with ==.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            // For String, == is value equality, which is what this check needs.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }

        fun getDiffCallback(): DiffUtil.ItemCallback<String> = diffCallback
    }

}
