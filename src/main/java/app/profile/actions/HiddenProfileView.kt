/*
 * Replaces the container's content with a hidden-member card that has a gender-specific image and
 * message. showHiddenProfile fills the binding and then swaps it in with a scene transition.
 * restartCountdown runs a 5 s timer. The countdown line becomes visible on a tick, not when the
 * card is shown. When the timer finishes it calls the supplied callback.
 */
package app.profile.actions

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.HiddenProfileBinding
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R

class HiddenProfileView(
    val context: Context,
    val inflater: LayoutInflater,
    private val containerView: View,
    private val isBlocked: Boolean,
    private val profileType: ProfileTypeConstants,
    onCountdownComplete: (() -> Unit)?,
    ) {

    /**
     * Inflated once on first access and shared by the show methods, the transition and the timer
     * ticks.
     */
    val binding: HiddenProfileBinding by lazy {
        HiddenProfileBinding.inflate(inflater)
    }

    /**
     * Created on first use, so every restartCountdown reuses this one instance.
     */
    val countdownTimer: CountDownTimer by lazy {
        HiddenCountdownTimer(onCountdownComplete)
    }

    /**
     * Runs 5 s and ticks every 1 s. The tick text is fixed and does not use the remaining time.
     */
    private inner class HiddenCountdownTimer(private val onFinished: (() -> Unit)?) :
        CountDownTimer(5000, 1000) {
        override fun onFinish() {
            onFinished?.invoke()
        }

        override fun onTick(untilFinish: Long) {
            // Visibility is set here rather than in the show methods, so the line stays as laid
            // out until a tick arrives.
            binding.countdownContainer.visibility = View.VISIBLE
            binding.countdownText.text = context.getString(R.string.moving_to_next_Profile_in_5_secs)
        }
    }

    private fun beginTransition(): HiddenProfileView {
        // Throws ClassCastException if containerView is not a ViewGroup; the scene replaces the
        // container's children with binding.root.
        TransitionManager.go(Scene(containerView as ViewGroup, binding.root))
        return this
    }

    private fun showHiddenFemale(): HiddenProfileView {
        binding.memberImage.setImageResource(R.drawable.wrapped_ic_hidden_member_female)
        val text = context.getString(R.string.member_have_kept_profile_hidden_female)
        binding.messageText.text = text
        return this
    }

    private fun showHiddenMale(): HiddenProfileView {
        binding.memberImage.setImageResource(R.drawable.wrapped_ic_hidden_member_male)
        val text = context.getString(R.string.member_have_kept_profile_hidden_male)
        binding.messageText.text = text
        return this
    }

    /**
     * Any gender other than MALE or FEMALE leaves the card unfilled and makes no transition.
     */
    fun showHiddenProfile(genderEnum: GenderEnum) {
        when (genderEnum) {
            GenderEnum.MALE -> {
                showHiddenMale().beginTransition()
            }
            GenderEnum.FEMALE -> {
                showHiddenFemale().beginTransition()
            }
            else -> { }
        }
    }

    fun restartCountdown() {
        // Cancel first so that earlier ticks stop and the count starts again from the full 5 s.
        countdownTimer.cancel()
        countdownTimer.start()
    }
}
