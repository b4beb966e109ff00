package app.data.factory

import android.content.Context
import app.data.repository.AppRepository

/** Builds ServiceLocator's repository over the application context of the context it is given. */
object RepositoryFactory {
    fun createRepository(context: Context): AppRepository = AppRepository(context.applicationContext)
}
