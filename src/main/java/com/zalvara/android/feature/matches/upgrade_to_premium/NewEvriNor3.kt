/*
 * Shows a bottom-sheet pitch after connects or accepts are sent, offering payment to view contact
 * numbers. A caller builds it through newInstance, which packs the member, payment and avatar
 * details into one EvriNorProfileData stored in the arguments. onViewCreated reads that back to
 * fill the offer line, avatar row, title and button text. onCreate must inject first because the
 * continue button uses the injected PaymentFlowLauncher. Continue launches payment, fires the
 * optional continue callback and dismisses, while close dismisses and then fires the optional
 * cancel callback.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import databinding.PremiumPitchBinding
import app.di4.InjectorHolder
import app.inbox.personalizedupgrade.PersonalizedBannerBinder
import app.payment.launch.PaymentFlowLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.EvriNorProfileData
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.yadavshaadi.android.R

class NewEvriNor3: BottomSheetDialogFragment() {

    lateinit var binding: PremiumPitchBinding

    /**
     * The callbacks live only in these fields, not in the arguments, so a fragment recreated by
     * the system has none until the caller sets them again.
     */
    private var onCancelAction:(()-> Unit)? = null
    private var onContinueAction:(()-> Unit)? = null

    /**
     * The injector fills this in onCreate, and onPayClicked reads it, so a click before injection
     * would throw as uninitialized.
     */
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    companion object PitchFactory {
        /**
         * With the defaults, the pitch is a connect pitch with a count of zero that back or an
         * outside tap can dismiss.
         */
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            gender:String,
            paymentSource:String,
            avatars:List<String?>,
            memberLogin : String,
            pitchType : EvriNorProfileData.EvriNorActionType = EvriNorProfileData.EvriNorActionType.TYPE_CONNECT,
            totalCount : Int = 0,
            disAllowDialogCancelable: Boolean = false): NewEvriNor3 {

            val pitch = NewEvriNor3()
            val bundle = Bundle()
            // Everything onViewCreated needs goes into one parcelable under the key read back
            // there, with avatars copied into a mutable list.
            val profileData = EvriNorProfileData(
                memberLogin,
                gender = gender,
                paymentReferralModel = paymentReferralModel,
                paymentSource = paymentSource,
                listOfProfilePics = avatars.toMutableList(),
                totalCount = totalCount,
                type = pitchType,
                disAllowDialogCancelable = disAllowDialogCancelable)

            bundle.putParcelable("pitch_data_holder", profileData)

            pitch.arguments = bundle
            return pitch
        }
    }

    /**
     * Walks the text one character at a time and puts the asterisk drawable over each '*'. Since
     * idx and rIndex advance together, each span covers just that character, so for "+1*" the only
     * span runs from 2 to 3. The alignment value 1 is ImageSpan.ALIGN_BASELINE.
     */
    private fun applyStarIcons(text:String): SpannableString {
        val string = SpannableString(text)
        var idx = 0
        var rIndex = 0
        while (idx < text.length) {
            val ch = text[idx]
            val start = rIndex
            val end = ++rIndex

            val startIndex = 1

            val starIcon = ImageSpan(requireContext(), R.drawable.ic_astrick,
                startIndex)

            when(ch.toString()) {

                "*" -> {
                    string.setSpan(starIcon, start, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            idx++
        }
        return string
    }

    private fun setupListeners(launcherBottomSheetDataHolder: EvriNorProfileData) {

        binding.btnContinue.setOnClickListener {
            onPayClicked(launcherBottomSheetDataHolder, it)
        }
        binding.ivClose.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onPayClicked(data: EvriNorProfileData, view: View) {

        with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
            paymentSource = data.paymentSource, paymentReferralModel = data.paymentReferralModel,
        ) }

        onContinueAction?.invoke()
        dismiss()
    }

    /**
     * Unlike onPayClicked, this dismisses before calling back.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
        onCancelAction?.invoke()
    }

    fun setOnCancelAction(action:(() -> Unit)?) {
        onCancelAction = action
    }

    fun setOnContinueAction(action:(() -> Unit)?) {
        onContinueAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_EvriNor)

        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PremiumPitchBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


       // The !! throws when the arguments lack this key, so the fragment has to be built through
       // newInstance.
       val launcherBottomSheetDataHolder = arguments?.getParcelable<EvriNorProfileData>("pitch_data_holder")!!

        // Blocks outside taps and the back button, which leaves close and continue as the only
        // ways out.
        if(launcherBottomSheetDataHolder.disAllowDialogCancelable){
            dialog?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }

        // 1. Personalized Pitch Headline
        val personalizedPitch = PersonalizedBannerBinder.buildOfferInfo(
            requireContext()
        )

        // A null or blank offer hides the line instead of leaving empty space.
        if (personalizedPitch.isNullOrBlank()) {
            binding.tvOfferInfo.visibility = View.GONE
        } else {
            binding.tvOfferInfo.text = personalizedPitch
        }

        // 2. Continue Button Phone Number Masked
        binding.tvContinue.text = applyStarIcons("+" + "91" + "-" + "78" + "*".repeat(8))

        setupListeners(launcherBottomSheetDataHolder)

        // 3. Avatars
        val avatarImages = launcherBottomSheetDataHolder.listOfProfilePics

        // When the list is null, none of the avatar, title, button-text or count steps run, so
        // tvContinue keeps the masked asterisk text set above.
        if (avatarImages != null) {

            // At most three pictures are drawn. With five entries, only indexes 0 to 2 load, and
            // an empty list shows none.
            when (avatarImages.size) {
                0 -> {

                }
                1 -> {
                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(avatarImages[0])
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(avatarImages[0])
                }
                2 -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(avatarImages[0])
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(avatarImages[1])

                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic2.isVisible = true

                }
                else -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(avatarImages[0])
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(avatarImages[1])
                    binding.profilePicContainer.ivPic3.loadCircularImageOfProfile(avatarImages[2])

                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic2.isVisible = true
                    binding.profilePicContainer.ivPic3.isVisible = true
                }
            }

            // 4. Header title based on types

            binding.tvTitle.text =
                when {
                    // Accept is checked before the plural test, so two avatars with TYPE_ACCEPT
                    // read "Accept Sent!" while two with TYPE_CONNECT give "Connects Sent!".
                    launcherBottomSheetDataHolder.type == EvriNorProfileData.EvriNorActionType.TYPE_ACCEPT -> {
                        "Accept Sent!"
                    }
                    avatarImages.size > 1 -> {
                        "Connects Sent!"
                    }
                    else -> {
                        "Connect Sent!"
                    }
                }

            // 5. Button Title based on count

            binding.tvContinue.text =
                if (avatarImages.size > 1) "View Contact Numbers" else "View Contact Number"

            // 6. Extra People Heading Text

            val extraCountPlus = avatarImages.size > 3
            // The badge shows only for more than three avatars, but its text uses totalCount, not
            // the list size, so a totalCount of 7 gives "+4".
            binding.profilePicContainer.containerCount.visibility = if (extraCountPlus) View.VISIBLE else View.GONE
            binding.profilePicContainer.tvCount.text = "+" + (launcherBottomSheetDataHolder.totalCount - 3 ) // minus 3 constant shown images avatars
        }
    }
}
