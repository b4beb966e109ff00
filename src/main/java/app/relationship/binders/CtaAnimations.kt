package app.relationship.binders

import animator.ViewAnimator
import app.databinding.ConnectCtaBinding
import app.databinding.FreeAccessBinding

/** The connect buttons' press animations of the relationship CTAs; each holds the lock while it runs. */
object CtaAnimations {

    /** Pulses the connect text, then runs [onConnect]; the lock is held until the pulse ends. */
    fun animateNowAndConnect(binding: ConnectCtaBinding, lock: Lockable, onConnect: () -> Unit) {
        lock.lock()
        ViewAnimator.animate(binding.connectText)
            .scale(1f, 0.9f, 1f)
            .duration(300)
            .onStop {
                lock.release()
                onConnect()
            }
            .start()
    }

    /** Shrinks the free-access connect button away before the connected scene comes in. */
    fun startPreConnectAnimation(binding: FreeAccessBinding, lock: Lockable?) {
        ViewAnimator.animate(binding.connectButton)
            .scale(1f, 0f)
            .fadeOut()
            .duration(300)
            .onStop { lock?.release() }
            .start()
    }
}
