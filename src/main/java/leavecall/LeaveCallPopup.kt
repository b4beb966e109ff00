package leavecall

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.LayoutLeaveEventBinding

/** Asks the member to confirm leaving the live event: leave answers true, stay answers false. */
class LeaveCallPopup {
    fun show(parent: ViewGroup, onResult: (Boolean) -> Unit) {
        val binding = LayoutLeaveEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.leaveButton.setOnClickListener { onResult(true) }
        binding.stayButton.setOnClickListener { onResult(false) }
        // The popup slides in from the bottom over what parent showed.
        TransitionManager.go(Scene(parent, binding.root), Slide(Gravity.BOTTOM).apply {
            addTarget(binding.root)
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        })
    }
}
