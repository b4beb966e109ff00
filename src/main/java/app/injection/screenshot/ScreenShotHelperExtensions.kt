/*
 * Reaches ScreenShotHelperComponent by casting the application context to BaseInjector and its
 * component to ScreenShotHelperComponent; either cast failing throws ClassCastException.
 */
package app.injection.screenshot

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvitix.helpers.di.BaseInjector
import com.evvitix.helpers.screenshot_disable.component.ScreenShotHelperComponent

// Gets the screenshot helper component from the application's injector
fun Context.getScreenShotHelperComponentFromContext(): ScreenShotHelperComponent {
    val providerComponent =
        (applicationContext as BaseInjector).getComponent()
    return providerComponent as ScreenShotHelperComponent
}

/**
 * requireContext throws if the fragment is not attached, so call this only while attached.
 */
fun Fragment.getScreenShotHelperComponentFromFragment(): ScreenShotHelperComponent {
    val ctx = requireContext()
    return ctx.getScreenShotHelperComponentFromContext()
}
