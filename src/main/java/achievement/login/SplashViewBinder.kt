/*
 * Inflates the splash layout through data binding, hands its loading bar and sign-in buttons to
 * the activity, and returns the root view.
 */
package achievement.login

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySplashAchievementBinding
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.yadavshaadi.android.R

fun AchievementSplashActivity.inflateSplashView(): View {
    // setContentView both inflates and attaches the layout, so the returned root is already the
    // activity's content view.
    val splashscreenV2Binding = DataBindingUtil.setContentView<ActivitySplashAchievementBinding>(this, R.layout.activity_splash_achievement)
    setPbLoading(splashscreenV2Binding.pbLoading)
    setBtnMorphLogin(splashscreenV2Binding.inputContainer.btnMorphLogin)
    setBtnMorphSignUp(splashscreenV2Binding.inputContainer.btnMorphSignUp)
    setGsignin(splashscreenV2Binding.inputContainer.gsignin)
    setBtnMobileNo(splashscreenV2Binding.inputContainer.btnMorphMobile)
    return splashscreenV2Binding.root
}
