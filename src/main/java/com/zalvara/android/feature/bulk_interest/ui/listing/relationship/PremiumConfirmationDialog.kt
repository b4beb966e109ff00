/*
 * A bottom-sheet dialog that shows up to three profile avatars, an editable message draft and
 * send, accept and decline buttons, all filled from a Sharable that newInstance stores under the
 * "data" argument key. The caller sets onTextSubmit and the accept and decline listeners before
 * showing it. Accept and decline call back and dismiss at once. Send starts a chain: a
 * ViewAnimator fade, then showSuccessState, then after postDelayed2(350) the success drawable's
 * animation. That animation's end listener leads through submitAfterAnimation to submitText, which
 * hands the draft text to onTextSubmit and later dismisses the dialog.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.relationship

import android.graphics.drawable.Animatable2
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.animation.setListener
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.resizeContent
import com.yadavshaadi.android.R
import databinding.PremiumConfirmationBinding
import app.premium.connect.EditDraftViewValues
import kotlinx.parcelize.Parcelize
import app.inbox.personalizedupgrade.PersonalizedBannerBinder
import app.inject.profile.DelayedRunner

class PremiumConfirmationDialog : BottomSheetDialogFragment() {
    lateinit var binding: PremiumConfirmationBinding
    /**
     * Called only at the end of the send chain; if it is null, the typed text goes nowhere.
     */
    var onTextSubmit:((text:String)->Unit)? = null
    private var onDecline:(()->Unit)?= null
    private var onAccept:(()->Unit)?= null

    fun setOnAcceptListener(listener: (()->Unit)?) {
        onAccept = listener
    }

    fun setOnDeclineListener(listener: (()->Unit)?) {
        onDecline = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom theme before the dialog is created, which is when
        // BottomSheetDialogFragment reads the style.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_EvriNor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumConfirmationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardResize()

        // Without arguments this is null: the draft starts with an empty message and the whole
        // avatar block below is skipped.
        val parcelable:Sharable? = arguments?.getParcelable("data")
        val message = parcelable?.message ?: ""
        binding.connectEditDraft.data = EditDraftViewValues(hint = "", message = message, isEditable = true)
        PersonalizedBannerBinder.buildOfferInfo(requireContext())

        binding.sendButton.setOnClickListener {
            onSendClicked(it)
        }

        binding.declineButton.setOnClickListener {
            onDeclineClicked(it)
        }

        binding.acceptButton.setOnClickListener {
            onAcceptClicked(it)
        }

        parcelable?.let {
            // With 0 avatars no slot is filled, with 1 or 2 that many slots are filled, and any
            // list of 3 or more fills the first three and ignores the rest. Entries are String?
            // and are passed to the loader as they are.
            when (it.avatars.size) {
                0 -> {}
                1 -> {
                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(it.avatars[0])
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(it.avatars[0])
                }
                2 -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(it.avatars[0])
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(it.avatars[1])
                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic2.isVisible = true
                }
                else -> {
                    binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(it.avatars[0])
                    binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(it.avatars[1])
                    binding.profilePicContainer.ivPic3.loadCircularImageOfProfile(it.avatars[2])
                    binding.profilePicContainer.ivPic1.isVisible = true
                    binding.profilePicContainer.ivPic2.isVisible = true
                    binding.profilePicContainer.ivPic3.isVisible = true
                }
            }

            // The badge counts profiles beyond the three slots. For example, totalCount 5 makes it
            // visible with "+2", while any totalCount of 3 or less hides it.
            binding.profilePicContainer.containerCount.visibility = if(it.totalCount <= 3)
                View.GONE else View.VISIBLE
            binding.profilePicContainer.countText.text = "+${it.totalCount-3}"
        }
    }

    private fun setupKeyboardResize(){
        val dialogWindow = requireActivity()
        val root = binding.root
        dialogWindow.resizeContent(root,lifecycle)
    }

    private fun onSendClicked(view: View) {
        binding.startAnimation()
    }

    /**
     * Decline dismisses before running its callback, while accept below runs its callback first.
     */
    private fun onDeclineClicked(view: View){
        dismiss()
        onDecline?.invoke()
    }

    private fun onAcceptClicked(view: View){
        onAccept?.invoke()
        dismiss()
    }

    /**
     * As an extension on the binding, sendButton and the other views resolve against the receiver,
     * and the onStop lambda's this is that binding. The startDelay(50) and duration(100) apply to
     * both the fade-out and the fade-in.
     */
    fun PremiumConfirmationBinding.startAnimation(){
        ViewAnimator
            .animate(sendButton, acceptButton).fadeOut().andAnimate(animationView).fadeIn()
            .startDelay(50).duration(100)
            .onStop { showSuccessState(this, this@PremiumConfirmationDialog) }
            .start()
    }

    private fun showSuccessState(binding: PremiumConfirmationBinding,dialog: PremiumConfirmationDialog) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the sheet does not
        // shrink while the success views appear.
        binding.sendButton.visibility = View.INVISIBLE
        binding.successText.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        DelayedRunner.postDelayed2(350) {
            binding.animationView.visibility = View.GONE
            binding.successImage.visibility = View.VISIBLE
            // The compat type is checked first and any other drawable is treated as the platform
            // Animatable2. In both branches the listener is attached before start, so the end
            // callback is registered before the animation can finish.
            if (binding.successImage.drawable is Animatable2Compat) {
                val drawable = binding.successImage.drawable as Animatable2Compat
                drawable.setListener {
                    submitAfterAnimation(dialog, binding)
                }
                drawable.start()
            } else {
                val drawable = binding.successImage.drawable as Animatable2
                drawable.setListener {
                    submitAfterAnimation(dialog, binding)
                }
                drawable.start()
            }
        }
    }

    private fun submitAfterAnimation(dialog: PremiumConfirmationDialog, binding: PremiumConfirmationBinding) {
        dialog.submitText(binding)
    }


    /**
     * The text is read when the delayed block runs, not when send was tapped.
     * dismissAllowingStateLoss lets the late dismissal go ahead even if the fragment's state has
     * already been saved.
     */
    private fun submitText(binding: PremiumConfirmationBinding){
        DelayedRunner.postDelayed2(500){
            onTextSubmit?.invoke(binding.connectEditDraft.text.toString())
            DelayedRunner.postDelayed2(300) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object{
        /**
         * Because the Sharable goes into the fragment arguments, it is restored with them when the
         * dialog is recreated.
         */
        fun newInstance(avatars:List<String?>,message:String,totalCount:Int): PremiumConfirmationDialog {
            val dialog = PremiumConfirmationDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", Sharable(avatars, message,totalCount))
            dialog.arguments = bundle
            return dialog
        }
    }

    @Parcelize
    data class Sharable(
        val avatars:List<String?>,
        val message:String,
        val totalCount:Int
    ): Parcelable
}
