/*
 * Swaps the splash activity's parent container to the registration intro layout by entering it as
 * a transition scene.
 */
package achievement.login

import android.transition.Scene
import android.view.ViewGroup
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.yadavshaadi.android.R

fun AchievementSplashActivity.startIntroScene() {
    Scene.getSceneForLayout(findViewById<ViewGroup>(R.id.parent_container), R.layout.activity_registration_intro_scene, this).enter()
}
