package di

import androidx.fragment.app.Fragment
import app.di4.InjectorHolder
import app.injection.AppComponent

/** The graph the live event screen's fragments are injected from: the application's. */
object FenteRioExt {
    @JvmStatic
    fun fragmentFenteRioComponent(fragment: Fragment): AppComponent = InjectorHolder.injector
}
