/*
 * Shows a bottom sheet pitching the premium upgrade for one profile. newInstance, or a subclass
 * through fillArguments, packs every input into the arguments bundle; onCreate injects the
 * launcher, onCreateView inflates the binding, and onViewCreated reads the bundle to set the title
 * through the overridable title hook, show the offer and wire both buttons, each of which
 * dismisses the sheet.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.di4.InjectorHolder
import app.inbox.personalizedupgrade.PersonalizedBannerBinder
import app.payment.launch.PaymentFlowLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.yadavshaadi.android.R
import databinding.PremiumPitchBinding
import javax.inject.Inject

/**
 * The premium pitch shown for one profile (first variant): the profile's name, the
 * member's current offer, and a continue button that opens the payment flow from the given source.
 * Its data comes only through the arguments that newInstance builds.
 */
open class NewEvriNor : BottomSheetDialogFragment() {

    /**
     * Filled by the inject call in onCreate, so it is unset before onCreate runs.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * Set in onCreateView; onViewCreated and the click handlers depend on it already being set.
     */
    lateinit var binding: PremiumPitchBinding

    companion object {
        const val KEY_REFERRAL = "payment_referral"
        const val KEY_NAME = "display_name"
        const val KEY_GENDER = "gender"
        const val KEY_SOURCE = "payment_source"
        const val KEY_PHOTO = "display_picture"
        const val KEY_PROFILE_ID = "profile_id"
        const val KEY_CALL_TYPE = "call_type"

        /**
         * Shared with NewEvriNor2 so both variants get the same bundle layout; it returns the very
         * sheet it was given, which lets the subclass cast the result back to its own type.
         */
        fun fillArguments(
            sheet: NewEvriNor,
            paymentReferralModel: PaymentReferralModel,
            displayName: String?,
            gender: String?,
            paymentSource: String?,
            displayPicture: String?,
            profileId: String?,
            callType: CallType?,
        ) = sheet.apply {
            arguments = Bundle().apply {
                putParcelable(KEY_REFERRAL, paymentReferralModel)
                putString(KEY_NAME, displayName)
                putString(KEY_GENDER, gender)
                putString(KEY_SOURCE, paymentSource)
                putString(KEY_PHOTO, displayPicture)
                putString(KEY_PROFILE_ID, profileId)
                // Stored as the enum's name, or null when no call type is given.
                putString(KEY_CALL_TYPE, callType?.name)
            }
        }

        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String?,
            gender: String?,
            paymentSource: String?,
            displayPicture: String?,
            profileId: String?,
            callType: CallType? = null,
        ): NewEvriNor = fillArguments(
            NewEvriNor(), paymentReferralModel, displayName, gender, paymentSource, displayPicture,
            profileId, callType,
        )
    }

    /** The headline over the photo; the second variant words it differently. */
    protected open fun title(displayName: String?): String =
        getString(R.string.app_name).let { displayName ?: it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = PremiumPitchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the sheet was made without arguments, so it must be built through
        // newInstance or fillArguments.
        val args = requireArguments()
        binding.tvTitle.text = title(args.getString(KEY_NAME))
        val offer = PersonalizedBannerBinder.buildOfferInfo(requireContext())
        // A null or blank offer hides the line rather than showing it empty.
        binding.tvOfferInfo.isVisible = !offer.isNullOrBlank()
        binding.tvOfferInfo.text = offer
        binding.btnContinue.setOnClickListener {
            // Read on each tap; with no referral no payment flow starts, but the sheet is still
            // dismissed below.
            val referral = args.getParcelable<PaymentReferralModel>(KEY_REFERRAL)
            if (referral != null) {
                with(paymentsFlowLauncher) {
                    // A missing payment source is passed on as an empty string.
                    requireContext().launchPaymentFlow(
                        args.getString(KEY_SOURCE) ?: "", referral, args.getString(KEY_PROFILE_ID),
                    )
                }
            }
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
