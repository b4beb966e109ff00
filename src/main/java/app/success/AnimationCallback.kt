/*
 * Declares a single hook that is called when an animation finishes.
 */
package app.success

interface AnimationCallback {
    fun onFinished();
}
