/*
 * Declares one argument-less callback, onFinished, for reporting that an animation has ended.
 */
package animation.success

interface AnimationCallback {
    fun onFinished()
}
