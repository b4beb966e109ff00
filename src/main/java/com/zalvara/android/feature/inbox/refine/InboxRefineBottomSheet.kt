/*
 * Shows a bottom sheet of four radio options that pick a StackInboxViewModel.RefineType for the
 * inbox. newInstance stores the starting selection and the enabled types as name strings in the
 * arguments. onCreateView turns them back with valueOf, checks the starting option, enables the
 * listed options and then attaches listeners. A new check reports its type through
 * onRefineListener after a pause and closes the sheet, while the close icon reports through
 * onCancelListener instead. The listeners are plain fields set by the host and are not kept in the
 * arguments.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.InboxRefineBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import com.yadavshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxRefineBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val DELAY_AFTER_ACTION_IN_MILLIS = 600L
        private const val DEFAULT_FILTER_SELECTION = "DEFAULT_FILTER_SELECTION"
        private const val ENABLED_FILTER_OPTIONS = "ENABLED_OPTIONS_FILTER_SELECTION"
        fun newInstance(
            defaultFilterSelection: String,
            enabledOptions: List<StackInboxViewModel.RefineType>
        ): InboxRefineBottomSheet {
            val frag = InboxRefineBottomSheet()
            val args = Bundle()

            // Bundles hold string lists, so each type is stored by its name; an empty list stores
            // an empty ArrayList.
            val enabledFilterOptions = arrayListOf<String>().apply {
                enabledOptions.forEach {
                    add(it.name)
                }
            }

            args.putString(DEFAULT_FILTER_SELECTION, defaultFilterSelection)
            args.putStringArrayList(ENABLED_FILTER_OPTIONS, enabledFilterOptions)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    var onCancelListener: (() -> Unit)? = null
    var onRefineListener: ((StackInboxViewModel.RefineType) -> Unit)? = null

    private var isFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val defaultFilterSelection =
            (arguments?.getString(DEFAULT_FILTER_SELECTION) ?: StackInboxViewModel.RefineType.all.name)

        // With no stored list nothing below is enabled, leaving each option as the layout declares
        // it.
        val enabledOptions = (arguments?.getStringArrayList(ENABLED_FILTER_OPTIONS)
            ?: emptyList<String>())

        val binding: InboxRefineBottomsheetBinding =
            InboxRefineBottomsheetBinding.inflate(layoutInflater, container, false)

        // Layout order differs from the enum: the second option is filtered and the third is
        // preferred. Any other RefineType falls back to the first option, and a name not in the
        // enum makes valueOf throw.
        binding.optionGroup.check(
            when (StackInboxViewModel.RefineType.valueOf(defaultFilterSelection)) {
                StackInboxViewModel.RefineType.all -> binding.optionFirst.id
                StackInboxViewModel.RefineType.preferred -> binding.optionThird.id
                StackInboxViewModel.RefineType.filtered -> binding.optionSecond.id
                StackInboxViewModel.RefineType.premium -> binding.optionFourth.id
                else -> binding.optionFirst.id
            }
        )

        // This loop only turns options on and never off. For enabled types [all, premium],
        // optionFirst and optionFourth become enabled, and an unlisted type also lands on
        // optionFirst.
        for (option in enabledOptions) {
            val viewToEnable: View =
                when (StackInboxViewModel.RefineType.valueOf(option)) {
                    StackInboxViewModel.RefineType.all -> binding.optionFirst
                    StackInboxViewModel.RefineType.preferred -> binding.optionThird
                    StackInboxViewModel.RefineType.filtered -> binding.optionSecond
                    StackInboxViewModel.RefineType.premium -> binding.optionFourth
                    else -> binding.optionFirst
                }

            viewToEnable.isEnabled = true
        }


        // Attached after the initial check so that check does not report a refine. A change only
        // fires when the checked id differs, so re-tapping the current option does nothing.
        binding.optionGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            onRefineOptionChecked(binding, radioGroup, checkedId)
        }

        binding.closeIcon.setOnClickListener {
            onCloseClicked(it)
        }

        return binding.root
    }

    private fun onRefineOptionChecked(
        binding: InboxRefineBottomsheetBinding,
        radioGroup: RadioGroup,
        checkedId: Int
    ) {
        // This mapping must stay the reverse of the one used for the initial check, or a reported
        // type would not match the option shown.
        when (checkedId) {
            binding.optionFirst.id -> {
                setRefineAndDismiss(StackInboxViewModel.RefineType.all)
            }
            binding.optionSecond.id -> {
                setRefineAndDismiss(StackInboxViewModel.RefineType.filtered)
            }
            binding.optionThird.id -> {
                setRefineAndDismiss(StackInboxViewModel.RefineType.preferred)
            }

            binding.optionFourth.id -> {
                setRefineAndDismiss(StackInboxViewModel.RefineType.premium)
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Cancel is reported before a plain, immediate dismiss, unlike the delayed close after a
     * check.
     */
    private fun onCloseClicked(it: View) {
        onCancelListener?.invoke()
        dismiss()
    }

    private fun setRefineAndDismiss(refineType: StackInboxViewModel.RefineType) {
        // There is a 600 ms pause before reporting so the check stays visible. The refine listener
        // runs before dismiss. Each check starts its own delayed call, and the call is cancelled
        // if the lifecycle ends first. The host may have saved its state (stopped) by then, so the
        // dismiss allows state loss.
        lifecycleScope.launch {

            delay(DELAY_AFTER_ACTION_IN_MILLIS)

            onRefineListener?.invoke(refineType)
            dismissAllowingStateLoss()
        }
    }

}
