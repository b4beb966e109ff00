package app.injection.start

import android.app.Service
import app.fenterio.navigation.ServiceClassProvider
import com.zalvara.android.feature.zalvara_live.ui.background_service.FenteRioEventBackgroundService
import dagger.Module
import dagger.Provides

/** The live event's bindings of the start. */
@Module(includes = [])
abstract class LiveBindingsModule {

    companion object {

        /** The service the live ribbon binds while a live event runs. */
        @Provides
        @JvmStatic
        fun provideFenteRioService(): ServiceClassProvider = object : ServiceClassProvider {
            override fun getServiceClass(): Class<out Service> =
                FenteRioEventBackgroundService::class.java
        }
    }
}
