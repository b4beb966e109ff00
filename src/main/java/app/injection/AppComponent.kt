package app.injection

import app.di6.ApiConfig
import app.di6.AndroidInjector
import app.di6.AppContextHolder
import app.di6.BaseInjector
import component.ViewModelComponent
import dagger.Component
import javax.inject.Singleton

/**
 * The application's Dagger graph. DaggerInitializer builds it (Dagger generates DaggerAppComponent)
 * from the application holder and the API configuration, and InjectorHolder keeps it.
 */
@Singleton
@Component(modules = [AppContextHolder::class, ApiConfig::class])
interface AppComponent : ViewModelComponent, AndroidInjector, BaseInjector {

    @Component.Builder
    interface Builder {
        fun appContext(appContextHolder: AppContextHolder): Builder

        fun apiConfig(apiConfig: ApiConfig): Builder

        fun build(): AppComponent
    }
}
