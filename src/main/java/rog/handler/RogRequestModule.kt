package rog.handler

import dagger.Module
import dagger.Provides

/** What the family-details pages call when they are left: the ROG request handler. */
@Module
object RogRequestModule {

    @Provides
    fun provideRogRequestHandler(handler: DefaultRogRequestHandler): RogRequestHandler = handler
}
