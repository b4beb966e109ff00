/*
 * Keeps the heart-animation-shown flag as a single boolean in the injected PreferenceStore, under
 * one fixed key.
 */
package heartanimation

import preferences.PreferenceStore
import javax.inject.Inject

class HeartAnimationStoreImpl @Inject constructor(private val localStorage: PreferenceStore) : HeartAnimationStore {

    override fun isHeartAnimationShown(): Boolean {
        return localStorage.getBoolean(HEART_ANIMATION_SHOWN)
    }

    override fun setHeartAnimationShown(shown: Boolean) {
        localStorage.putBoolean(HEART_ANIMATION_SHOWN, shown)
    }

    companion object {
        /**
         * Changing this key makes previously saved flags unreadable.
         */
        private const val HEART_ANIMATION_SHOWN = "primary_tab_heart_animation_shown"
    }
}
