/*
 * Dagger module exposing the supplied Application and its application Context as injectable
 * bindings.
 */
package app.di6

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class AppContextHolder(@get:Provides val application: Application) {
    @get:Provides
    val appContext: Context
        get() = application.applicationContext
    companion object
}
