package app.di.util

import app.consent.ConsentRepository
import com.zalvara.android.utils.AppCoroutineDispatchers

/** The routes kept over the consent settings, on the app's dispatchers (RouteStoreFactory builds it). */
class RouteStore(private val route: ConsentRepository, private val dispatchers: AppCoroutineDispatchers)
