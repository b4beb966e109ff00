/*
 * Shows a bottom sheet after a call that collects a star rating and optional reason chips, then
 * sends them to tracking. newInstance puts the call type and receiver profile id in the arguments,
 * which lazy properties read back, but keeps the submit callback only in a field. Each nonzero
 * rating reveals the label and the submit button, and it shows the reason chips only for ratings
 * of 3 or less. Checking a chip adds its tag to selectedReasons and unchecking removes it. Submit
 * sends the rating and reasons to tracking, runs the callback, then dismisses; close dismisses and
 * also finishes the host activity.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setWhiteNavigationBar
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.yadavshaadi.android.R
import databinding.MeetCallFeedbackLayoutBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import ratingtracking.RatingSubmissionTracker
import app.inject.chat.ZalvaraMeetTracker
import app.voip.tracking.VoipCallTracker

class MeetFeedbackFragment : BottomSheetDialogFragment(), RatingSubmissionTracker {

    @Inject lateinit var meetTrackerVOIP: VoipCallTracker

    /**
     * Gets the rating event and the reason list on submit; it is set by the inject call in
     * onCreate, so it must not be used before then.
     */
    @Inject lateinit var feedbackTracker: ZalvaraMeetTracker

    /**
     * Assigned in onCreateView; every listener set up in onViewCreated reaches its views through
     * it.
     */
    lateinit var binding: MeetCallFeedbackLayoutBinding
    val TAG = "MeetFeedbackFragment"

    companion object {
        const val CALLTYPE_KEY = "call_type"
        const val TRACKINGREASONSKEY = "reason"
        const val TRACKINGRATINGKEY = "rating"

        fun newInstance(
            callType: CallType,
            recieverProfileId: String,
            onSubmitted: () -> Unit,
        ) = MeetFeedbackFragment().apply {
            this.onSubmitted = onSubmitted
            // The profile id is stored under a literal key, which the profileId property reads
            // back by the same string.
            arguments = bundleOf(CALLTYPE_KEY to callType,"profileid" to recieverProfileId)

        }
    }

    /**
     * Holds the tag text of each checked chip in the order it was checked, and is sent as is on
     * submit.
     */
    private var selectedReasons: MutableList<String> = mutableListOf()
    /**
     * Stays 0 until a star is picked, then holds whole stars, so 4.5 becomes 4.
     */
    private var selectedRating = 0
    private val callType: CallType by lazy {
        // Falls back to Video when there are no arguments or the key is missing.
        arguments?.getParcelable<CallType>(CALLTYPE_KEY) ?: CallType.Video
    }
    private val profileId:String? by lazy{
        arguments?.getString("profileid")
    }
    private var onSubmitted: () -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet
        )
        // Runs in onCreate, so both trackers are set before any view or click handler can use
        // them.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeetCallFeedbackLayoutBinding.inflate(inflater, container, false).apply {
            callType = this@MeetFeedbackFragment.callType
            // Applied only on API 27 (O_MR1) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) this@MeetFeedbackFragment.dialog?.setWhiteNavigationBar()

        }
        return binding.root
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * Index 0 to 4 matches ratings 1 to 5.
     */
    private val callQualities = listOf("Very Bad", "Bad", "Average", "Good", "Very Good")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing skips tracking and the submit callback and also ends the activity.
        binding.closeIv.setOnClickListener {
            dismiss()
            closeActivity()
        }
        setupChipListeners()
        // Tracking runs first so it reads the current rating and reasons, then the callback runs,
        // then the sheet is dismissed.
        binding.feedbackSubmitBtn.setOnClickListener {
            sendTrackingInfo()
            onSubmitted()
            dismiss()
        }
        binding.callQualityRating.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating != 0f) {
                selectedRating = rating.toInt()
                // Ratings 1 to 5 map to the labels in order (half a star counts as the first);
                // an index past the end falls back to the last label.
                binding.selectedQualityTV.text =
                    callQualities.getOrNull((selectedRating - 1).coerceAtLeast(0)) ?: callQualities.lastOrNull()

                showSubmitButton()
                // The check uses the raw float, so 3.5 hides the form while the label shows
                // "Average" for a stored 3.
                when {
                    rating > 3f -> {
                        hideFeedbackForm()
                    }
                    else -> {
                        showFeedbackForm()
                    }

                }
            } else binding.callQualityRating.rating = 1f // a zero rating is not allowed

        }

    }

    private fun hideFeedbackForm() {
        binding.checkboxGroupTV.visibility = View.GONE
        binding.chipGroup_feedback.visibility = View.GONE
    }

    private fun sendTrackingInfo() {
        // Reasons go in as the list's text form, for example "[a, b]".
        val callQualityRatingEventData = mapOf(
            TRACKINGRATINGKEY to selectedRating,
            TRACKINGREASONSKEY to selectedReasons.toString()
        )
        feedbackTracker.track(
            Schema.zalvara_meet_call_quality_rating_tracking_beat,
            callQualityRatingEventData
        )

        feedbackTracker.trackReasons(selectedReasons)
        // Rating submission is tracked only when a profile id was passed in the arguments.
        if(callType!=null && profileId!=null)
            trackRatingSubmission(this, callType!!, selectedReasons, profileId!!, selectedRating)
    }

    private fun setupChipListeners() {
        // One listener serves all five chips and keys each change on the chip's tag text.
        val onChipCheckedListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) selectedReasons.add(buttonView.tag.toString())
                else selectedReasons.removeAt(
                    selectedReasons.indexOf(
                        buttonView.tag.toString()
                    )
                )
            }
        binding.groupPicChip.apply {
            setOnCheckedChangeListener(onChipCheckedListener)
        }
        binding.groupSoundChip.setOnCheckedChangeListener(onChipCheckedListener)
        binding.connectivityIssuesChip.setOnCheckedChangeListener(onChipCheckedListener)
        binding.noPicChip.setOnCheckedChangeListener(onChipCheckedListener)
        binding.newProfileChip.setOnCheckedChangeListener(onChipCheckedListener)

    }

    private fun showFeedbackForm() {
        binding.checkboxGroupTV.visibility = View.VISIBLE
        binding.chipGroup_feedback.visibility = View.VISIBLE
    }

    private fun showSubmitButton() {
        binding.selectedQualityTV.visibility = View.VISIBLE
        binding.feedbackSubmitBtn.visibility = View.VISIBLE
    }

}
