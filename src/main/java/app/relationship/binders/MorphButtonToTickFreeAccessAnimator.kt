/*
 * Adapts the free-access morph-to-tick button to an Animation.AnimationListener. Start is reported
 * immediately and end is forwarded from the button's listener.
 */
package app.relationship.binders

import android.view.animation.Animation
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR

class MorphButtonToTickFreeAccessAnimator(private val button: MorphButtonToTickViewFreeAccessDR) {

    var animationListener: Animation.AnimationListener? = null
        set(value) {
            field = value
        }

    private fun runMorphSequence(){
        animationListener?.onAnimationStart(null)
        button.startMorph()
        // The first callback does nothing. End goes to whichever listener is set when the second
        // callback fires, with a null Animation.
        button.setListener({ /*Nothing*/ }, {
            animationListener?.onAnimationEnd(null)

        })
    }

    fun startAnimation(){
        runMorphSequence()
    }
}
