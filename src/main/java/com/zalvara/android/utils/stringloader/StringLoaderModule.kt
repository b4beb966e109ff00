package com.zalvara.android.utils.stringloader

import dagger.Module
import dagger.Provides

/** The string loader the label mappers read their texts through. */
@Module
object StringLoaderModule {

    @Provides
    fun provideStringLoader(loader: StringLoader): IStringLoader = loader
}
