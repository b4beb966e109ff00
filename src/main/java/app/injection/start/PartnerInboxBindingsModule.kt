package app.injection.start

import dagger.Module

/**
 * Bindings that the screens of the program's start need for partner preferences and the inbox: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [])
abstract class PartnerInboxBindingsModule
