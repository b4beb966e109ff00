/*
 * Shows an editor for one premium-message draft, picked by type, and keeps the save button and a
 * character-limit warning in step with view-model state. The type travels as an enum ordinal in
 * the fragment arguments: newInstance writes it and onCreateView reads it back. onCreateView asks
 * the activity-scoped view model for the draft and starts collecting its edit states before
 * inflating the binding. That order works because collection waits for STARTED, so the binding
 * exists before any state arrives. Each text change goes to editDraft, and the resulting
 * LiveEditDraftState drives limitExceedView. Save hands the text to saveDraft and pops the back
 * stack.
 */
package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import databinding.FragmentEditDraftBinding
import di.Injector
import javax.inject.Inject
import app.login.FormUiHelper
import unnamed.span

/**
 * Arguments key under which the draft type's enum ordinal is stored.
 */
private const val KEY_EDIT_DRAFT_TYPE = "key_type"

class EditDraftFragment : BaseFragment() {
    /**
     * Obtained from the activity's ViewModelStore in onCreateView, so the same instance serves
     * everything scoped to that activity.
     */
    lateinit var draftViewModel: DraftSettingsViewModel
    /**
     * Assigned in onCreateView, and every helper here reads it, so none of them may run before
     * inflation.
     */
    internal lateinit var binding: FragmentEditDraftBinding

    /**
     * Filled by the Injector call in onCreateView before the view model is requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun disableSaveDraftCta() {
        binding.apply {
            saveDraftButton.apply {
                // Zero elevation flattens the button while it is disabled.
                elevation = 0F
                isEnabled = false
            }
        }
    }

    private fun enableSaveDraftCta() {
        binding.apply {
            saveDraftButton.apply {
                // Restores the raised look from the blue_chip_button dimension.
                elevation =
                    resources.getDimensionPixelSize(R.dimen.blue_chip_button).toFloat()
                isEnabled = true
            }
        }
    }

    private fun enterAnimation() {
        // The visibility guard keeps a repeated exceeded state from restarting the slide.
        if (binding.limitWarningView.visibility != View.VISIBLE) {
            val slide = Slide(Gravity.BOTTOM).apply {
                duration = 200.toLong()
            }
            // beginDelayedTransition must come before the visibility change so that the change is
            // animated.
            TransitionManager.beginDelayedTransition(binding.draftLayout, slide)
            binding.limitWarningView.visibility = View.VISIBLE

        }
    }

    private fun exitAnimation() {
        // Same guard for hiding, so states that repeat below the limit do not replay the exit
        // slide.
        if (binding.limitWarningView.visibility != View.GONE) {
            val slideInTransition: Transition =
                Slide(Gravity.TOP).apply {
                    duration = 200
                    slideEdge = Gravity.BOTTOM
                }
            TransitionManager.beginDelayedTransition(binding.draftLayout, slideInTransition)
            binding.limitWarningView.visibility = View.GONE

        }
    }

    /**
     * When the limit is exceeded, it shows the count, disables save and slides the warning in.
     * Otherwise the warning hides, and save is enabled only when the draft is neither in its
     * initial state nor blank. For example, opening an untouched draft under the limit leaves save
     * disabled until the first edit.
     */
    private fun limitExceedView(
        letterCountRemaining: Int,
        maxLimit: Int,
        isLimitExceeded: Boolean,
        isInitialState: Boolean = false,
        isDraftBlank: Boolean = false
    ) {
        if (isLimitExceeded) {
            // The count label is refreshed only in the exceeded case.
            updateCharacterLimitCount(letterCountRemaining, maxLimit)
            disableSaveDraftCta()
            enterAnimation()
        } else {
            if (isInitialState || isDraftBlank) {
                disableSaveDraftCta()
                exitAnimation()
            } else {
                enableSaveDraftCta()
                exitAnimation()
            }

        }

    }

    private fun setAppropriateTitle(type: PremiumMessagePreferenceWriter.Type) {
        // Connect and Accept have their own titles, and every other type falls back to the Remind
        // title.
        val title: String = when (type) {
            PremiumMessagePreferenceWriter.Type.Connect -> "Edit Connect Message"
            PremiumMessagePreferenceWriter.Type.Accept -> "Edit Accept Message"
            else -> {
                "Edit Remind Message"
            }
        }
        val activity = requireActivity()
        // Hosts other than DraftSettingsActivity keep whatever title they already show.
        if (activity is DraftSettingsActivity) {
            activity.setToolbarTitle(title)
        }
    }

    private fun subscribeToState() {
        // launchWhenStarted suspends until STARTED, which comes after onCreateView has assigned
        // binding.
        lifecycleScope.launchWhenStarted {
            draftViewModel.subscribeToEditDraftState()
                .collect { editDraftState: EditDraftViewState ->
                    when (editDraftState) {
                        is InitialEditDraftState -> {
                            with(binding.draftEditText) {
                                // When isPhoneVerLolipop is false, a trailing space is appended
                                // and the cursor is placed after it; otherwise the content is set
                                // as is, with the cursor at its end.
                                if (!ZalvaraUtils.isPhoneVerLolipop()) {
                                    val content = "${editDraftState.content} "
                                    setText(
                                        content,
                                        TextView.BufferType.EDITABLE
                                    )
                                    setSelection(content.length)

                                } else {
                                    setText(
                                        editDraftState.content,
                                        TextView.BufferType.EDITABLE
                                    )
                                    setSelection(editDraftState.content.length)
                                }
                            }

                            // true marks the initial state, so save stays disabled even under the
                            // limit.
                            limitExceedView(
                                editDraftState.letterCountRemaining,
                                editDraftState.maxLimit,
                                editDraftState.isLimitExceed, true
                            )
                        }
                        is LiveEditDraftState -> {
                            // A blank draft also keeps save disabled while under the limit.
                            limitExceedView(
                                editDraftState.letterCountRemaining,
                                editDraftState.maxLimit,
                                editDraftState.isLimitExceed, false, editDraftState.isDraftBlank
                            )
                        }
                    }
                }
        }
    }

    private fun updateCharacterLimitCount(
        letterCountRemaining: Int,
        maxLimit: Int
    ) {
        // For 12 remaining out of 500 this builds a bold "12" followed by " / 500".
        val text = span {
            bold { text("${letterCountRemaining.toString()}") }

            text(" / ${maxLimit}")
        }
        binding.characterLimitText.setText(text.build())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come before viewModelFactory is used below.
        Injector.component().inject(this)

        draftViewModel =
            ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(
                DraftSettingsViewModel::class.java
            )

        // Reads the ordinal written by newInstance. A missing arguments bundle throws
        // IncorrectTypeException, while a bundle without the key yields ordinal 0.
        val type = PremiumMessagePreferenceWriter.Type.values()[arguments?.getInt(
            KEY_EDIT_DRAFT_TYPE
        ) ?: throw IncorrectTypeException()]

        setAppropriateTitle(type)

        draftViewModel.fetchDraftForType(type)

        subscribeToState()

        binding = FragmentEditDraftBinding.inflate(inflater, container, false)

        binding.draftCardView.outlineProvider =
            TweakableOutlineProvider(yShift = -5)

        // The watcher is already attached when the initial state calls setText, so the loaded
        // content also reaches editDraft.
        binding.draftEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Passes the text with its leading and trailing whitespace trimmed.
                draftViewModel.editDraft(
                    type,
                    s.toString().trim().toString()
                )
            }

            override fun afterTextChanged(s: Editable) {}

        })


        binding.saveDraftButton.setOnClickListener {
            // Saves the field's text as typed, without trimming, and then closes the editor.
            draftViewModel.saveDraft(
                type,
                binding.draftEditText.text.toString()
            )
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.closeButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Resizes the activity window around the soft keyboard so the editor stays in view.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard that onViewCreated opened.
        FormUiHelper.hideKeyboard(requireContext(), binding.root)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.draftEditText.requestFocus()
        FormUiHelper.showKeyboard(requireContext(), binding.draftEditText)
    }

    companion object {

        /**
         * Stores the type as its ordinal, and onCreateView maps it back by indexing values().
         */
        fun newInstance(type: PremiumMessagePreferenceWriter.Type): EditDraftFragment {
            return EditDraftFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_EDIT_DRAFT_TYPE, type.ordinal)
                }
            }
        }
    }
}
