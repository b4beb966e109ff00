/*
 * Adds one radio button per entry of REASONS when the view is built. On Submit, the checked
 * button's text and the parcelled arguments go to the view model, then the caller's follow-up runs
 * and the sheet closes. Submit does nothing until a reason is checked. The view model comes from
 * the injected factory, so the injection in onCreate must happen before the view model is first
 * read.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.fenterio.pastevent.PastEventReasonViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import databinding.FragmentLivePastReasonsSubmissionBottomSheetBinding
import javax.inject.Inject

/**
 * Asks why the member missed a live event they had confirmed. Submitting records the chosen
 * reason (tracked, and the event remembered as answered), runs the caller's follow-up and closes.
 */
class FenteRioPastReasonsSubmissionBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, which happens only in the Submit click, after onCreate has
     * injected the factory.
     */
    private val viewModel: PastEventReasonViewModel by viewModels { viewModelFactory }

    /**
     * Set only by newInstance, and kept on the instance rather than in the arguments.
     */
    private var onSubmitted: (() -> Unit)? = null

    companion object {
        private const val KEY_ARGS = "reason_submission_args"
        private const val KEY_REFERRER = "referrer"

        /** The reasons offered, in the order shown. */
        val REASONS = listOf(
            "I forgot about the event",
            "I was busy at the time",
            "I had trouble joining",
            "I was not interested any more",
        )

        fun newInstance(
            eventId: Int,
            referrer: FenteRioEventCardReferrer,
            onSubmitted: () -> Unit,
        ) = FenteRioPastReasonsSubmissionBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The event type is left null; the args travel as a Parcelable so the Submit click
                // can read them back.
                putParcelable(KEY_ARGS, PastEventReasonSubmissionArgs(eventId, null))
                putString(KEY_REFERRER, referrer.name)
            }
            this.onSubmitted = onSubmitted
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLivePastReasonsSubmissionBottomSheetBinding.inflate(inflater, container, false)
        REASONS.forEach { reason ->
            binding.radioGroupReasons.addView(RadioButton(requireContext()).apply {
                // RadioGroup tracks its checked child by id, so each generated button needs a
                // unique one.
                id = View.generateViewId()
                text = reason
            })
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            // With nothing checked, the group reports -1 (View.NO_ID), and findViewById returns
            // null for it, so checked is null.
            val checked = binding.radioGroupReasons.findViewById<RadioButton>(binding.radioGroupReasons.checkedRadioButtonId)
            val args = requireArguments().getParcelable<PastEventReasonSubmissionArgs>(KEY_ARGS)
            if (checked != null && args != null) {
                // The reason sent is the button's text, which is the REASONS string itself, so
                // rewording an entry changes what is submitted.
                viewModel.submitReason(checked.text.toString(), args)
                onSubmitted?.invoke()
                dismiss()
            }
        }
        return binding.root
    }
}
