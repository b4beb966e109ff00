/*
 * Replaces the container's content with a deleted-member card: a gender-specific image, a message
 * naming the member, and an optional countdown line. showDeletedProfile fills the binding and then
 * swaps it in with a scene transition. Showing the card does not start the countdown; the caller
 * runs restartCountdown. That starts a 6 s timer whose ticks rewrite the countdown text and whose
 * finish calls the supplied callback.
 */
package app.profile.actions

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.BaseProfileHiddenCardBinding
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R

class DeletedProfileView(
    val context: Context,
    val inflater: LayoutInflater,
    private val containerView: View,
    private val isBlocked: Boolean,
    private val profileType: ProfileTypeConstants,
    onCountdownComplete: (() -> Unit)?
    ) {

    /**
     * Inflated once on first access and shared by the show methods, the transition and the timer
     * ticks.
     */
    val binding: BaseProfileHiddenCardBinding by lazy {
        BaseProfileHiddenCardBinding.inflate(inflater)
    }

    /**
     * Created on first use, so every restartCountdown cancels and starts this same instance.
     */
    val countdownTimer: CountDownTimer by lazy {
        DeletedCountdownTimer(onCountdownComplete)
    }

    private inner class DeletedCountdownTimer(private val onFinished: (() -> Unit)?) :
        CountDownTimer(6000, 1000) {
        override fun onFinish() {
            onFinished?.invoke()
        }

        override fun onTick(untilFinish: Long) {
            // Integer division truncates, so 5999 ms remaining shows "5" and 999 ms shows "0".
            binding.countdownText.text = context.getString(R.string.moving_to_my_matches_in_5_secs, (untilFinish / 1000).toString())
        }
    }

    private fun beginTransition(): DeletedProfileView {
        // Throws ClassCastException if containerView is not a ViewGroup; the scene replaces the
        // container's children with binding.root.
        TransitionManager.go(Scene(containerView as ViewGroup, binding.root))
        return this
    }

    private fun showDeletedFemale(displayName: String): DeletedProfileView {
        binding.memberImage.setImageResource(R.drawable.wrapped_ic_deleted_member_female)
        val text = context.getString(R.string.member_have_kept_profile_deleted_female, displayName)
        binding.messageText.text = text

        // The countdown line shows only for a profile that is not blocked and is of type
        // daily_recommendations; every other case hides it with GONE.
        if (!isBlocked && profileType == ProfileTypeConstants.daily_recommendations) {
            binding.countdownContainer.visibility = View.VISIBLE
        } else {
            binding.countdownContainer.visibility = View.GONE
        }
        return this
    }

    private fun showDeletedMale(displayName: String): DeletedProfileView {
        binding.memberImage.setImageResource(R.drawable.wrapped_ic_deleted_member_male)
        val text = context.getString(R.string.member_have_kept_profile_deleted_male, displayName)
        binding.messageText.text = text

        if (!isBlocked && profileType == ProfileTypeConstants.daily_recommendations) {
            binding.countdownContainer.visibility = View.VISIBLE
        } else {
            binding.countdownContainer.visibility = View.GONE
        }
        return this
    }

    /**
     * Any gender other than MALE or FEMALE leaves the card unfilled and makes no transition.
     */
    fun showDeletedProfile(genderEnum: GenderEnum, displayName: String) {
        when (genderEnum) {
            GenderEnum.MALE -> {
                showDeletedMale(displayName).beginTransition()
            }
            GenderEnum.FEMALE -> {
                showDeletedFemale(displayName).beginTransition()
            }
            else -> { }
        }
    }

    /**
     * Cancelling first stops a running count, so it starts again from the full 6 s.
     */
    fun restartCountdown() {
        countdownTimer.cancel()
        countdownTimer.start()
    }
}
