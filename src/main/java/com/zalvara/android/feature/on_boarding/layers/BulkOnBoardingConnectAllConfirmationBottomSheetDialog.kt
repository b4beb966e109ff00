/*
 * Shows a bottom sheet that asks the user to confirm connecting to matches, with a title built
 * from the count and select-all flag that newInstance stores in its arguments. Confirm fades both
 * buttons out while fading a progress animation in. It then hides the confirm button, plays the
 * progress for 350 ms and swaps in a success image whose animated drawable is started. When that
 * drawable ends, onAnimationEndCallback runs 1000 ms later and the sheet dismisses itself 300 ms
 * after that. Cancel runs onCancelCallback and dismisses at once.
 */
package com.zalvara.android.feature.on_boarding.layers

import android.graphics.drawable.Animatable2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import databinding.BulkOnBoardingConnectAllConfirmationBottomSheetBinding
import app.inject.profile.postDelayed2 as runDelayed
import animator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.animation.setListener
import com.yadavshaadi.android.R

class BulkOnBoardingConnectAllConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Invoked only from the Cancel button, just before dismissal; when null, nothing is notified.
     */
    var onCancelCallback: (() -> Unit)? = null
    /**
     * Invoked 1000 ms after the success drawable finishes, and 300 ms before the sheet dismisses
     * itself.
     */
    var onAnimationEndCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_Zalvara_BottomSheet
        )

    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: BulkOnBoardingConnectAllConfirmationBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BulkOnBoardingConnectAllConfirmationBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or their keys are missing, the count falls back to 0 and select-all to
        // off.
        val count  = arguments?.getInt("count")?:0

        val isSelectAllEnabled  = arguments?.getBoolean("isSelectAllEnabled",false)?:false

        // With select-all on, the title has no number; otherwise count fills the format, so 12
        // shows the count variant with 12.
        val text = if (isSelectAllEnabled) getString(R.string.confirm_connects_to_matches) else getString(R.string.confirm_connects_to_count_matches,count)
        binding.tvTitle.text = text
        binding.btnConfirm.setOnClickListener {
           binding.startAnimation()
        }
        binding.btnCancel.setOnClickListener {
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    /**
     * The buttons and the progress view animate together, fading for 100 ms after a 50 ms delay,
     * and the stop handler starts the next stage.
     */
    fun BulkOnBoardingConnectAllConfirmationBottomSheetBinding.startAnimation() {
        ViewAnimator
            .animate(btnConfirm, btnCancel)
            .fadeOut().andAnimate(progressAnimation)
            .fadeIn()
            .startDelay(50L)
            .duration(100L)
            .onStop {
                // Inside this extension, this is the binding, so the receiver and the dialog are
                // passed on explicitly.
                hideButtonAndPlayAnimation(this, this@BulkOnBoardingConnectAllConfirmationBottomSheetDialog)
            }.start()
    }

    private fun hideButtonAndPlayAnimation(
        binding: BulkOnBoardingConnectAllConfirmationBottomSheetBinding,
        dialog: BulkOnBoardingConnectAllConfirmationBottomSheetDialog
    ) {
        binding.btnConfirm.visibility = View.INVISIBLE
        binding.progressAnimation.playAnimation()
        runDelayed(350L) {
            binding.progressAnimation.visibility = View.GONE
            binding.ivSuccess.visibility = View.VISIBLE
            // The success drawable may be the compat or the platform animated type; the else
            // branch casts straight to Animatable2, and both branches attach the same end
            // listener.
            if (binding.ivSuccess.drawable is Animatable2Compat) {
                val avd = binding.ivSuccess.drawable as Animatable2Compat

                avd.setListener {
                    dialog.scheduleDismissAfterDelay(binding)
                }

                avd.start()
            } else {
                val avd = binding.ivSuccess.drawable as Animatable2

                avd.setListener {
                    dialog.scheduleDismissAfterDelay(binding)
                }
                avd.start()
            }
        }

    }

    // Notifies the end of the animation after a pause, then dismisses shortly after
    private fun scheduleDismissAfterDelay(binding: BulkOnBoardingConnectAllConfirmationBottomSheetBinding) {
        runDelayed(1000L) {
            onAnimationEndCallback?.invoke()
            runDelayed(300L) {
                // Allowing state loss keeps the delayed dismiss from throwing if the host has
                // already saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The bundle keys written here must match the ones onViewCreated reads back.
     */
    companion object Factory {
        fun newInstance(
            totalCount: Int,
            isSelectAllEnabled: Boolean
        ): BulkOnBoardingConnectAllConfirmationBottomSheetDialog {
            val dialog = BulkOnBoardingConnectAllConfirmationBottomSheetDialog()
            val args = Bundle()
            args.putInt("count", totalCount)
            args.putBoolean("isSelectAllEnabled", isSelectAllEnabled)
            dialog.arguments = args

            return dialog
        }
    }
}
