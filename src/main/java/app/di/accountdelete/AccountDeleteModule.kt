/*
 * Dagger module that binds account-deletion interfaces to concrete implementations and supplies a
 * coroutine dispatcher backed by the network IO executor. Each binding method returns its injected
 * argument typed as the interface, so Dagger must be able to construct each implementation itself.
 */
package app.di.accountdelete

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import app.accountdeletion.network.AccountDeleteRepository as AccountDeleteRevampedRepository
import app.accountdelete.AccountDeleteServiceImpl
import app.accountdelete.AccountDeleteService
import app.account2.AccountDeleteRepository
import app.account2.AccountDeleteSource
import app.accountdeletion.network.AccountDeleteRevampedApiImpl
import app.di6.AppExecutors
import dagger.Module
import dagger.Provides

/**
 * Module for account delete dependency injection.
 */
@Module
class AccountDeleteModule {

    /**
     * Serves AccountDeleteRepository wherever an AccountDeleteSource is requested.
     */
    @Provides
    fun provideAccountDeleteRepo(accountDeleteRepo: AccountDeleteRepository):
            AccountDeleteSource = accountDeleteRepo

    @Provides
    fun provideAccountDeleteRevampedApi(accountDeleteRevampedApi: AccountDeleteRevampedApiImpl): AccountDeleteRevampedRepository
    = accountDeleteRevampedApi

    @Provides
    fun provideAccountDeleteRepoRevamped(accountDeleteRepoRevamped: AccountDeleteServiceImpl): AccountDeleteService
    = accountDeleteRepoRevamped

    /**
     * Any unqualified CoroutineDispatcher injected from this graph runs on the networkIO executor.
     */
    @Provides
    fun provideIoDispatcher(appExecutors: AppExecutors): CoroutineDispatcher {
        return appExecutors.networkIO().asCoroutineDispatcher()
    }
}
