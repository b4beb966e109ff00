/*
 * Dagger module that builds the update storage from a Context and wraps it in the repository that
 * callers receive.
 */
package com.zalvara.android.feature.app_update.di

import android.content.Context
import dagger.Module
import dagger.Provides

import com.zalvara.android.feature.app_update.data.IInAppUpdateLocalStorage
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.data.repo.InAppUpdateRepository

@Module
class InAppUpdateModule() {
    /**
     * Needs a Context binding from elsewhere in the graph, and has no scope annotation, so each
     * injection builds a new storage instance.
     */
    @Provides
    fun provideInAppUpdateLocalStorage(context: Context) : IInAppUpdateLocalStorage{
        return InAppUpdateLocalStorage(context)
    }

    /**
     * Takes the storage from the provider above, so the repository always wraps the same
     * preferences file.
     */
    @Provides
    fun provideInAppUpdateRepository(localStorage: IInAppUpdateLocalStorage) : IInAppUpdateRepository{
        return InAppUpdateRepository(localStorage)
    }
}
