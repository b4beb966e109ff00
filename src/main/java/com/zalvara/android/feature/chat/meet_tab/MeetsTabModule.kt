package com.zalvara.android.feature.chat.meet_tab

import dagger.Module
import dagger.Provides

/** The meets tab's call logs on the backend and its repository (call logs and online members). */
@Module
object MeetsTabModule {

    @Provides
    @JvmStatic
    fun providesMeetsApi(meetsApi: MeetLogsApi): IMeets.Api = meetsApi

    @Provides
    @JvmStatic
    fun providesMeetsRepo(meetsRepo: MeetsRepo): IMeets.Repo = meetsRepo
}
