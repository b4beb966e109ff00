package app.profile.card

import dagger.Binds
import dagger.Module

/** The profile cards' string ids and colour tokens: [ColorTokens] is [ColorTokensImpl]. */
@Module
abstract class ColorTokensModule {

    @Binds
    abstract fun bindColorTokens(tokens: ColorTokensImpl): ColorTokens
}
