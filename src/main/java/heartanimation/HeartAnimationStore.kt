/*
 * Persists whether the heart animation was shown; the setter defaults to true.
 */
package heartanimation

interface HeartAnimationStore {
    fun isHeartAnimationShown(): Boolean
    fun setHeartAnimationShown(shown: Boolean = true)
}
