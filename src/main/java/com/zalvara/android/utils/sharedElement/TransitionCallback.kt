package com.zalvara.android.utils.sharedElement

import android.transition.Transition

/** A transition listener whose callbacks do nothing until a subclass overrides the ones it needs. */
abstract class TransitionCallback : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
