/*
 * Looks up the requested ViewModel class in an injected class-to-provider map and asks that
 * provider for a new instance.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Provider

// Builds ViewModels from the injected map of providers; failures are reported and rethrown.
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds only if each map key is bound to a provider of that same class; an
     * unmapped class throws before any cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
        (creators[modelClass]?.get() ?: throw IllegalArgumentException("Unknown model class $modelClass")) as T
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw RuntimeException(e)
    }
}
