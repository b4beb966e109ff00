package com.zalvara.android.feature.matches.revamp.nudge

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.app.app.databinding.NudgeBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.loadCircularResImageOfProfile
import com.yadavshaadi.android.R

class NudgeBottomSheet : BottomSheetDialogFragment() {

    companion object Factory {

        /**
         * The data travels in the arguments bundle, so it survives recreation. Listeners set
         * through the setters are plain fields and must be set again on a recreated instance.
         */
        fun createInstance(gender: String, totalCount: Int): NudgeBottomSheet {
            val domainSelectionBottomSheetFragment = NudgeBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("data", NudgeRefineSharable(gender = gender, totalCount = totalCount))
            domainSelectionBottomSheetFragment.arguments = bundle
            return domainSelectionBottomSheetFragment
        }

    }

    lateinit var binding: NudgeBottomSheetBinding

    private var onTertiaryAction: (() -> Unit)? = null
    private var onPositiveAction: (() -> Unit)? = null
    private var onNegativeAction: (() -> Unit)? = null

    /**
     * The action runs before dismissing, using the state-loss-tolerant variant. The negative path
     * dismisses first and then runs its action.
     */
    private fun onPositiveClick(view: View) {
        onPositiveAction?.invoke()
        dismissAllowingStateLoss()

    }

    private fun onNegativeClick(view: View) {
        dismiss()
        onNegativeAction?.invoke()
    }

    private fun onTertiaryClick(view: View) {
        onTertiaryAction?.invoke()
        dismiss()
    }

    fun setOnTertiaryAction(listener: (() -> Unit)?) {
        onTertiaryAction = listener
    }

    fun setOnNegativeAction(listener: (() -> Unit)?) {
        onNegativeAction = listener
    }

    fun setOnPositiveAction(listener: (() -> Unit)?) {
        onPositiveAction = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_EvriNor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NudgeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "data" argument the buttons still work, but the pictures and count keep their
        // layout defaults.
        val data = arguments?.getParcelable<NudgeRefineSharable?>("data")
        binding.positiveButton.setOnClickListener(::onPositiveClick)
        binding.negativeButton.setOnClickListener(::onNegativeClick)
        binding.tertiaryButton.setOnClickListener(::onTertiaryClick)

        if (data != null) {
            // A male viewer sees blurred female pictures. Any gender value that does not map to
            // MALE gets the male set.
            if (GenderEnum.getEnum(data.gender) == GenderEnum.MALE) {
                binding.profilePicContainer.ivPic1.loadCircularResImageOfProfile(R.drawable.blur_female1)
                binding.profilePicContainer.ivPic2.loadCircularResImageOfProfile(R.drawable.blur_female2)
                binding.profilePicContainer.ivPic3.loadCircularResImageOfProfile(R.drawable.blur_female3)
            } else {
                binding.profilePicContainer.ivPic1.loadCircularResImageOfProfile(R.drawable.blur_male1)
                binding.profilePicContainer.ivPic2.loadCircularResImageOfProfile(R.drawable.blur_male2)
                binding.profilePicContainer.ivPic3.loadCircularResImageOfProfile(R.drawable.blur_male3)
            }

            binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
            binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
            binding.profilePicContainer.ivPic3.visibility = View.VISIBLE
            // A count of 0 hides the badge; it is only shown for positive counts.
            binding.profilePicContainer.containerCount.visibility = if (data.totalCount > 0) View.VISIBLE else View.GONE
            // The count is capped at 99, so 5 shows "5+" and 150 shows "99+". A count of exactly
            // 99 also shows "99+".
            binding.profilePicContainer.countText.text = if (data.totalCount > 99) "99+" else "${data.totalCount}+"
        }
    }

    /**
     * Write and read order must match: gender string first, then totalCount. createFromParcel
     * asserts the string is non-null, which holds because gender is a non-null String.
     */
    data class NudgeRefineSharable(val gender: String, val totalCount: Int) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gender)
            parcel.writeInt(totalCount)
        }

        /**
         * No file descriptors are written, so no content flags are set.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NudgeRefineSharable> {
            override fun createFromParcel(parcel: Parcel): NudgeRefineSharable {
                return NudgeRefineSharable(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<NudgeRefineSharable?> {
                return arrayOfNulls(size)
            }
        }

    }
}
