/*
 * Dagger module for the stack inbox: exposes the app's main-thread executor as a coroutine
 * dispatcher and binds the concrete StackInboxRepo as the implementation handed out for
 * IStackInbox.Repo.
 */
package com.zalvara.android.feature.inbox.stack.di

import com.zalvara.android.feature.inbox.stack.IStackInbox
import com.zalvara.android.feature.inbox.stack.StackInboxRepo
import dagger.Module
import dagger.Provides
import app.di6.AppExecutors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

@Module
class StackInboxModule {


    @Provides
    fun provideMainDispatcher(appExecutors: AppExecutors): CoroutineDispatcher {
        return appExecutors.mainThread().asCoroutineDispatcher()
    }

    @Provides
    fun provideStackRepoV2(stackInboxRepo: StackInboxRepo): IStackInbox.Repo {
        return stackInboxRepo
    }
}
