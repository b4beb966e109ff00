/*
 * Extensions that fetch the LiveEventComponent from the application's BaseInjector, given a
 * Context or a Fragment.
 */
package liveevent.ext

import android.content.Context
import androidx.fragment.app.Fragment
import injector.BaseInjector
import liveevent.di.LiveEventComponent

fun Context.liveEventComponent(): LiveEventComponent {
  // Throws ClassCastException if the application context is not a BaseInjector or its component is
  // not a LiveEventComponent.
  return (this.applicationContext as BaseInjector).getComponent() as LiveEventComponent
}

fun Fragment.fragmentLiveEventComponent(): LiveEventComponent {
  // requireContext throws IllegalStateException when the fragment is not attached.
  return requireContext().liveEventComponent()
}
