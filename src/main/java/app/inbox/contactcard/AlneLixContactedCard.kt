/*
 * Builds a contacted-profile card from BaseRemindMessageBinding and replays its animation after a
 * tap. find inflates the layout, wires btnRemind to accept and btnCancel to contactProfile, and
 * stores the binding. Each click sets actionTaken. When the host later calls restartAnimation, the
 * binding's views go to playMorphAnimation, which takes animationLock, fades the buttons into the
 * progress overlay, morphs it, then shows ivTick. animateTick releases the lock only after the
 * tick drawable ends, so find must run before restartAnimation.
 */
package app.inbox.contactcard

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.utils.animation.setListener
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import app.databinding.BaseRemindMessageBinding
import app.inject.profile.DelayedRunner
import relationship.state.AcceptAction
import relationship.state.ContactAction
import relationship.state.ProfileContactedState
import animator.ViewAnimator

class AlneLixContactedCard(private val animationLock: Lockable) :
    SceneFinder<ProfileContactedState>, ConnectAnimatable {

    /**
     * Set by either button's click and never cleared here, so every restartAnimation after the first
     * tap replays the morph.
     */
    private var actionTaken = false
    /**
     * Assigned only in find; restartAnimation before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    private fun bindAcceptButton(button: Button, viewState: AcceptAction) {
        with(button) {
            setOnClickListener {
                actionTaken = true
                viewState.accept()
            }
        }
    }

    private fun bindCancelButton(button: Button, viewState: ContactAction) {
        with(button) {
            setOnClickListener {
                actionTaken = true
                viewState.contactProfile()
            }
        }
    }

    fun BaseRemindMessageBinding.bindAlneLixContacted() {
        playMorphAnimation(
            btnPositive = btnRemind,
            btnNeutral = btnCancel,
            morphedOverlay = btnSendMessageOverlay,
            ivTick = ivTick
        )
    }

    // Only animates after one of the buttons was tapped; the lock is held until the tick animation is done.
    fun playMorphAnimation(
        btnPositive: View,
        btnNeutral: View,
        morphedOverlay: CircularProgressButton,
        ivTick: ImageView
    ) {

        // With no prior tap this returns without touching the lock, so restartAnimation on an
        // untouched card does nothing.
        if (actionTaken) {

            animationLock.lock()

            // Worked timing: both buttons fade out while the overlay fades in, starting after 50
            // ms and lasting 100 ms, so onStop fires at about 150 ms.
            ViewAnimator
                .animate(btnPositive, btnNeutral)
                .fadeOut()
                .andAnimate(morphedOverlay)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop {
                    // Only the positive button is made INVISIBLE; the neutral one stays at the
                    // alpha the fade left it, and both keep their layout space.
                    btnPositive.visibility = View.INVISIBLE
                    morphedOverlay.morph()

                    // The overlay is removed with GONE and the tick started after a delay of 350,
                    // so morph() plays before the tick appears.
                    DelayedRunner.postDelayed(350) {
                        morphedOverlay.visibility = View.GONE
                        animateTick(ivTick)
                    }

                }
                .start()

        }
    }

    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Inflated with attachToRoot false, so the view is not added to sceneRoot here; sceneRoot
        // only supplies layout params.
        binding = BaseRemindMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { vt ->
            with(vt) {
                bindAcceptButton(
                    button = btnRemind,
                    viewState = viewState
                )

                bindCancelButton(
                    button = btnCancel,
                    viewState = viewState
                )
            }
        }

        return binding

    }

    override fun restartAnimation() {
        if(binding is BaseRemindMessageBinding)
            (binding as BaseRemindMessageBinding).bindAlneLixContacted()
    }

    fun animateTick(ivTick: ImageView) {

        ivTick.visibility = View.VISIBLE

        // The compat branch only releases the lock, a delay of 350 after the drawable ends; the
        // platform Animatable2 branch also hides the tick after 100.
        if ((ivTick.drawable is Animatable2Compat)) {
            val d = (ivTick.drawable as Animatable2Compat)

            (ivTick.drawable as Animatable2Compat).setListener(onAnimationEnd = {
                DelayedRunner.postDelayed(350) { animationLock.release() }
            })
            d.start()

        } else {
            val d = (ivTick.drawable as Animatable2)

            (ivTick.drawable as Animatable2).setListener(onAnimationEnd = {
                DelayedRunner.postDelayed(100) { ivTick.visibility = View.INVISIBLE }
                DelayedRunner.postDelayed(350) { animationLock.release() }
            })
            d.start()
        }
    }

}
