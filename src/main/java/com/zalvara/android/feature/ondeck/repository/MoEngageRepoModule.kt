package com.zalvara.android.feature.ondeck.repository

import dagger.Module
import dagger.Provides

/** The home shell's MoEngage repository (it keeps the SDK's key and the member's attributes in step). */
@Module
object MoEngageRepoModule {

    @Provides
    fun provideMoEngageRepo(repo: MoEngageRepoImpl): MoEngageRepo = repo
}
