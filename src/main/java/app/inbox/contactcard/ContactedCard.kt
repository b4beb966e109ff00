/*
 * Builds the inbox contacted-profile card, choosing a VIP or regular layout from viewState.vip,
 * and replays a morph-and-tick animation once the user has tapped one of its buttons. find
 * inflates the chosen binding, wires btnRemind to accept and btnCancel to contactProfile, stores
 * the binding and copies profileId into statusText. restartAnimation checks the stored binding's
 * type and passes its views to playMorphAnimation. That call holds animationLock from the first
 * fade until the drawable in animateTick finishes. find must therefore run before
 * restartAnimation, and each click sets actionTaken so that later restarts animate.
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
import app.databinding.InboxProfileContactedV2Binding
import app.databinding.InboxCardProfileContactedVipV2Binding as InboxProfileContactedVipV2Binding
import app.inject.profile.DelayedRunner
import relationship.state.AcceptAction
import relationship.state.ContactAction
import relationship.state.ProfileContactedState
import animator.ViewAnimator

class ContactedCard(private val animationLock: Lockable) :
    SceneFinder<ProfileContactedState>, ConnectAnimatable {

    /**
     * Holds the profileId of the state passed to the last find call; reading it before find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statusText : String
    /**
     * Set by either button's click and never cleared here, so every restartAnimation after the first
     * tap replays the morph.
     */
    private var actionTaken = false
    /**
     * Assigned only in find; calling restartAnimation before find throws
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

    /**
     * Both extension helpers pass the same four views to playMorphAnimation, so the VIP and
     * regular cards animate identically.
     */
    fun InboxProfileContactedVipV2Binding.bindVipContacted() {
        playMorphAnimation(
            btnPositive = btnRemind,
            btnNeutral = btnCancel,
            morphedOverlay = btnSendMessageOverlay,
            ivTick = ivTick
        )
    }

    fun InboxProfileContactedV2Binding.bindInboxContacted() {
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

        // No tap yet means no lock and no animation, so restarting an untouched card changes
        // nothing.
        if (actionTaken) {

            animationLock.lock()

            // Worked timing: the buttons fade out and the overlay fades in after a 50 ms start
            // delay over 100 ms, so onStop runs near 150 ms; the tick starts after a further delay
            // of 350.
            ViewAnimator
                .animate(btnPositive, btnNeutral)
                .fadeOut()
                .andAnimate(morphedOverlay)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop {
                    // Only btnPositive is set INVISIBLE; btnNeutral stays at the alpha the fade
                    // left it, and both keep their space in the layout.
                    btnPositive.visibility = View.INVISIBLE
                    morphedOverlay.morph()

                    DelayedRunner.postDelayed(350) {
                        morphedOverlay.visibility = View.GONE
                        animateTick(ivTick)
                    }

                }
                .start()

        }
    }

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // Both layouts expose btnRemind, btnCancel, btnSendMessageOverlay and ivTick, so
        // restartAnimation can animate either one.
        if (viewState.vip) {

            // Inflated with attachToRoot false, so the view is not added to sceneRoot here;
            // sceneRoot only supplies layout params.
            binding = InboxProfileContactedVipV2Binding.inflate(LayoutInflater.from(context), sceneRoot,false).also { vt ->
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
        } else {
            binding = InboxProfileContactedV2Binding.inflate(LayoutInflater.from(context), sceneRoot, false).also { vt ->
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
        }

        statusText = viewState.profileId

        return binding

    }

    override fun restartAnimation() {
        // The two checks are independent, and a binding of neither type leaves the card
        // unanimated.
        if(binding is InboxProfileContactedV2Binding)
            (binding as InboxProfileContactedV2Binding).bindInboxContacted()

        if(binding is InboxProfileContactedVipV2Binding)
            (binding as InboxProfileContactedVipV2Binding).bindVipContacted()
    }

    fun animateTick(ivTick: ImageView) {
        ivTick.visibility = View.VISIBLE

        // The compat branch keeps the tick visible and releases the lock a delay of 350 after the
        // drawable ends; the platform branch also hides the tick after 100, before the release.
        if ((ivTick.drawable is Animatable2Compat)) {
            val d = (ivTick.drawable as Animatable2Compat)

            (ivTick.drawable as Animatable2Compat).setListener(onAnimationEnd = {
                DelayedRunner.postDelayed(350){ animationLock.release() }
            })
            d.start()

        } else {
            val d = (ivTick.drawable as Animatable2)

            (ivTick.drawable as Animatable2).setListener(onAnimationEnd = {
                DelayedRunner.postDelayed(100){ ivTick.visibility = View.INVISIBLE }
                DelayedRunner.postDelayed(350){ animationLock.release() }
            })
            d.start()
        }
    }

}
