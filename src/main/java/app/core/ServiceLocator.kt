/*
 * Hands out one shared AppRepository, built on the first request, and one AppSettings created when
 * the object first loads.
 */
package app.core

import android.content.Context
import app.data.factory.RepositoryFactory
import app.data.repository.AppRepository
import app.data.settings.AppSettings

object ServiceLocator {

    @Volatile
    private var repository: AppRepository? = null

    val settings: AppSettings = AppSettings.create()

    /**
     * Double-checked locking: the volatile field makes the fast path a single read, and the second
     * check inside the lock stops two racing threads from both building a repository.
     */
    fun getRepository(context: Context): AppRepository = repository ?: synchronized(ServiceLocator::class.java) {
        repository ?: RepositoryFactory.createRepository(context).also { repository = it }
    }
}
