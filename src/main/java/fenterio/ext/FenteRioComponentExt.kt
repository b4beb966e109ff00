package fenterio.ext

import android.content.Context
import app.di4.InjectorHolder
import app.injection.AppComponent

/** The injector of the live event classes: the application graph, whatever context asks. */
fun Context.fenteRioComponent(): AppComponent = InjectorHolder.injector
