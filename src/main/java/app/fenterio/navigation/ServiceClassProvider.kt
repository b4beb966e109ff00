/*
 * Supplies an Android Service subclass as a class, not an instance.
 */
package app.fenterio.navigation

import android.app.Service

interface ServiceClassProvider {
    fun getServiceClass(): Class<out Service>
}
