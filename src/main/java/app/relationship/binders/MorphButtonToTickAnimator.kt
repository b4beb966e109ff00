/*
 * Adapts a morph-to-tick button to an Animation.AnimationListener. Start is reported at once, and
 * end is reported when the button's second listener callback fires.
 */
package app.relationship.binders

import android.view.animation.Animation
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR

class MorphButtonToTickAnimator(private val button: MorphButtonToTickViewDR) {
    var animationListener:Animation.AnimationListener? = null
        set(value) {
            field = value
        }

    private fun runMorphSequence(){
        // A null Animation is passed, so listeners must not rely on the argument.
        animationListener?.onAnimationStart(null)
        button.startMorph()
        button.setListener({ /*nothing*/ }, {
           animationListener?.onAnimationEnd(null)
        })
    }

    fun startAnimation(){
        runMorphSequence()
    }
}
