package injection

import android.app.Activity
import app.di4.InjectorHolder
import app.injection.AppComponent

/** The injector of an activity: the application graph. */
fun Activity.applicationActivityComponent(): AppComponent = InjectorHolder.injector
