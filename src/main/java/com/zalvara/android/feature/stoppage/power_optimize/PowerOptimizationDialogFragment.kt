/*
 * Shows a bottom sheet with power optimisation steps, using Oppo-specific step texts on Oppo
 * devices, and reports choices to a PowerOptimizeSettingsListener. setClickListener must run
 * before the view is created, because onCreateView copies the listener into the binding once. The
 * confirm button and dismissal both check the do-not-show box first. If it is ticked, the box is
 * cleared and onDoNotShowMeAgainClick fires instead of closing.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.PowerOptimizationDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class PowerOptimizationDialogFragment : BottomSheetDialogFragment() {

    private var powerOptimizeSettingsListener: PowerOptimizeSettingsListener? = null
    private lateinit var binding : PowerOptimizationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PowerOptimizationDialogBinding.inflate(LayoutInflater.from(context))
        // The binding gets the listener only here. A later setClickListener still reaches
        // onDismiss and the confirm button, but not the layout's own bindings.
        binding.listener = powerOptimizeSettingsListener

        setInstructionSteps()

        return binding.root
    }

    /**
     * Reads binding, so it relies on onCreateView having run. Only the unticked path calls
     * onCloseDialog, finishes the host activity and runs the base dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if(binding.doNotShowCheckBox.isChecked) {
            binding.doNotShowCheckBox.isChecked = false
            powerOptimizeSettingsListener?.onDoNotShowMeAgainClick()
        } else {
            powerOptimizeSettingsListener?.onCloseDialog()
            activity?.finish()
            super.onDismiss(dialog)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            if(binding.doNotShowCheckBox.isChecked) {
                binding.doNotShowCheckBox.isChecked = false
                powerOptimizeSettingsListener?.onDoNotShowMeAgainClick()
            } else {
                // With the box unticked, dismiss() leads into onDismiss, which then takes its
                // closing path.
                dismiss()
            }
        }
    }

    private fun setInstructionSteps() {
        // The match ignores case, so "OPPO" matches. Other makers keep the layout's default step
        // texts.
        if(Build.MANUFACTURER.equals("oppo", true)) {
            binding.oppoStep1Text.setText(R.string.oppo_to_get_notofication_step1)
            binding.oppoStep2Text.setText(R.string.oppo_to_get_notofication_step2)
        }
    }

    fun setClickListener(powerOptimizeSettingsListener: PowerOptimizeSettingsListener) {
        this.powerOptimizeSettingsListener = powerOptimizeSettingsListener
    }


    interface PowerOptimizeSettingsListener  {
        fun onChangeSettings()
        fun onDoNotShowMeAgainClick()
        fun onCloseDialog()
    }

}
