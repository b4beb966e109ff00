/*
 * Builds the remind scene for a cancelled member and runs its multi-step confirmation animation.
 * find inflates the layout, prefixes the button text with a tick image, wires the click to connect
 * on the state and keeps the binding. restartAnimation replays the sequence on that stored
 * binding, so find must run first or the lateinit access throws. The shared animationLock is taken
 * when the sequence starts and is released only from the icon drawable's end listener.
 */
package relationship.binders

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimator
import app.databinding.RemindBinding
import app.inject.profile.DelayedRunner
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.animation.setListener
import com.yadavshaadi.android.R
import relationship.state.MemberCancelledState
import unnamed.spannable

class RemindAnimatedBinder(val animationLock: Lockable) : RelationshipCtaBaseView.SceneFinder<MemberCancelledState>, ConnectAnimatable {
    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflated = RemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The image span wraps an empty text run and the button's current label is appended after
        // it, so the result reads as the tick followed by the original text.
        val content = spannable {
            image(context, resourceId = R.drawable.tick_blue, verticalAlignment = 1) { text("") }
            text(inflated.btnRemind.text.toString())
        }.build()
        inflated.btnRemind.text = content
        inflated.btnRemind.setOnClickListener {
            onConnectClick(viewState, it)
        }

        this.binding = inflated

        return binding
    }

    lateinit var binding: RemindBinding

    override fun restartAnimation() {
        playRemindAnimation(binding)
    }

    fun playRemindAnimation(inflated: RemindBinding){
        // Timeline: the button fades out while the overlay fades in, starting after 50 ms and
        // lasting 100 ms. On stop the overlay plays, 350 ms later the icon animates, and the lock
        // is released 350 ms after the icon animation ends.
        animationLock.lock()
        val anim = ViewAnimator.animate(inflated.btnRemind).fadeOut()
            .andAnimate(inflated.overlay)
            .fadeIn().startDelay(50).duration(100).onStop {
                finishAnimation(inflated, this)
            }

        anim.start()
    }

    companion object {

        private fun onConnectClick(viewState: MemberCancelledState, it: View) {
            viewState.connect()
        }

        private fun finishAnimation(inflated: RemindBinding, binder: RemindAnimatedBinder) {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout while the overlay
            // plays.
            inflated.btnRemind.visibility = View.INVISIBLE
            inflated.overlay.playAnimation()
            DelayedRunner.postDelayed(350) {
                inflated.overlay.visibility = View.GONE
                inflated.icon.visibility = View.VISIBLE

                val drawable = inflated.icon.drawable

                // Only compat and platform animated drawables are started and given a release
                // listener. Any other drawable is left static and no release is posted, so the
                // lock stays held.
                when (drawable) {
                    is Animatable2Compat -> {
                        drawable.setListener(
                            onAnimationEnd = {
                                DelayedRunner.postDelayed(350){ binder.animationLock.release() }
                            }
                        )

                        drawable.start()
                    }
                    is Animatable2 -> {
                        drawable.setListener(
                            onAnimationEnd = {
                                DelayedRunner.postDelayed(350){ binder.animationLock.release() }
                            }
                        )
                        drawable.start()
                    }
                }
            }
        }
    }
}
