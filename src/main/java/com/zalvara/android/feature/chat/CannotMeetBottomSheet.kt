/*
 * Bottom sheet telling the user that a profile cannot take a meet call, with wording for the call
 * type, the profile's preferred time and gender-based pronouns. newInstance packs every value into
 * the arguments bundle, and onCreate injects the experiment bucket. onCreateView then reads both
 * to fill the views. Either button dismisses the sheet, and onDismiss runs the callback given to
 * setOnCloseCallback.
 */
package com.zalvara.android.feature.chat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CannotMeetBottomSheetBinding as FragmentCannotMeetBottomSheetBinding
import app.di4.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.getHimOrHer
import com.zalvara.android.feature.profile.detail.data.getHisOrHer
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import javax.inject.Inject

class CannotMeetBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var fenteRioMeetRebranding: ExperimentBucket

    /**
     * Kept only in memory, not in arguments, and invoked on each dismissal.
     */
    private var onCloseCallback: (() -> Unit)? = null

    companion object Factory {
        /**
         * The bundle keys here must match the ones read in onCreateView. A sheet built any other
         * way has null arguments, and the !! reads there throw.
         */
        fun newInstance(profileDisplayName: String, gender: String, timeSettings: String, hideTimeDisplay: Boolean, callType: CallType): CannotMeetBottomSheet {
            val cannotMeetBottomSheet = CannotMeetBottomSheet()
            val bundle = Bundle()
            bundle.putString("profile_name", profileDisplayName)
            bundle.putString("profile_gender", gender)
            bundle.putString("time_to_call", timeSettings)
            bundle.putBoolean("hide_time", hideTimeDisplay)
            bundle.putParcelable("call_type", callType)
            cannotMeetBottomSheet.arguments = bundle
            return cannotMeetBottomSheet
        }
    }

    private fun injectDependencies() {
        val appComponent = InjectorHolder.getInjector()
        appComponent.inject(this)
    }

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        this.onCloseCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        // Injection happens here so fenteRioMeetRebranding is ready before onCreateView reads
        // it.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCannotMeetBottomSheetBinding.inflate(inflater, container, false)

        val profileDisplayName = arguments?.getString("profile_name")
        val timeSettings = arguments?.getString("time_to_call")
        val hideTimeDisplay = arguments?.getBoolean("hide_time", false)!!
        // A missing call type falls back to Video, which selects the video icon and the "Video
        // Call" wording.
        val callType = arguments?.getParcelable<CallType>("call_type") ?: CallType.Video
        val gender = arguments?.getString("profile_gender")

        val genderEnum = GenderEnum.getEnum(gender!!)

        if (callType == CallType.Video) binding.callIcon.setImageResource(R.drawable.ic_cant_zalvara_meet_2)
        else binding.callIcon.setImageResource(R.drawable.ic_cant_meet_audio)

        val titleStr = getString(R.string.let_him_or_her_know, genderEnum.getHimOrHer())
        // capitalize upper-cases the first letter, e.g. his becomes His.
        val prefTimeStr = getString(R.string.him_or_her_preferred_timing, genderEnum.getHisOrHer().capitalize())
        binding.titleText.text = titleStr
        binding.preferredTimeText.text = prefTimeStr

        // Bucket A gets a description that names only the profile; every other bucket also names
        // the call as Video Call or Voice Call.
        if (fenteRioMeetRebranding == ExperimentBucket.A) {
            binding.descriptionText.text = getString(R.string.cant_meet_with_you, profileDisplayName)
        } else {
            val descStr = getString(R.string.can_not_meet_you_bottomsheet_label, profileDisplayName, if (callType == CallType.Video) "Video Call" else "Voice Call")
            binding.descriptionText.text = descStr
        }
        binding.timeText.text = timeSettings

        // When hide_time is true, the whole time block is removed from the layout; otherwise it is
        // shown.
        if (hideTimeDisplay) binding.timeContainer.visibility = View.GONE
        else binding.timeContainer.visibility = View.VISIBLE

        // dismissAllowingStateLoss closes the sheet even after its state has been saved, and it
        // still reaches onDismiss and the close callback.
        binding.notNowButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }

        return binding.root
    }

    /**
     * Runs for each dismissal, including both buttons, so the callback hears about every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseCallback?.invoke()
    }
}
