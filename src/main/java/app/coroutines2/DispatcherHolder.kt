package app.coroutines2

import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.e1_2

/**
 * Built once on first access of the object; every caller then shares the same instance.
 */
object DispatcherHolder {
    val config: AppCoroutineDispatchers2 = AppCoroutineDispatchers2(
        e1_2.b(),
        e1_2.c(),
        e1_2.a(),
        e1_2.c().H()
    )
}
