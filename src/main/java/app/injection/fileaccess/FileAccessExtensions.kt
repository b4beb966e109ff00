/*
 * Reaches FileAccessComponent by casting the application context to BaseInjector and its component
 * to FileAccessComponent; either cast failing throws ClassCastException.
 */
package app.injection.fileaccess

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvitix.helpers.di.BaseInjector
import com.evvitix.helpers.file_access.di.component.FileAccessComponent

// Gets the file access component from the application's injector
fun Context.getFileAccessComponentFromContext(): FileAccessComponent {
    val providerComponent =
        (applicationContext as BaseInjector).getComponent()
    return providerComponent as FileAccessComponent
}

/**
 * requireContext throws if the fragment is not attached, so call this only while attached.
 */
fun Fragment.getFileAccessComponentFromFragment(): FileAccessComponent {
    val ctx = requireContext()
    return ctx.getFileAccessComponentFromContext()
}
