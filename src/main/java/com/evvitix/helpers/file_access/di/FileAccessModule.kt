package com.evvitix.helpers.file_access.di

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.coroutines.AppCoroutineDispatchers2
import app.photos.data.MediaStorePhotoRepository
import app.photos.data.PhotoPermissionChecker
import app.tracking8.CrashlyticsErrorLogger
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import devicemedia.contentlist.DeviceMediaContentListViewModel
import kotlinx.coroutines.MainCoroutineDispatcher
import mediafolder.viewmodel.DeviceMediaFolderListViewModel

/** The device's photos (MediaStore) and the view models of the media picker's folder and content lists. */
@Module
class FileAccessModule {
    @Provides
    fun providePhotoRepository(context: Context): IPhotoRepository = MediaStorePhotoRepository(
        context,
        object : PhotoPermissionChecker {
            override fun hasPermission(permission: String) =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        },
        CrashlyticsErrorLogger()
    )

    @Provides
    fun provideFolderListViewModel(dispatchers: AppCoroutineDispatchers, repository: IPhotoRepository) =
        DeviceMediaFolderListViewModel(dispatchers, repository)

    @Provides
    fun provideContentListViewModel(dispatchers: AppCoroutineDispatchers, repository: IPhotoRepository) =
        DeviceMediaContentListViewModel(
            AppCoroutineDispatchers2(
                io = dispatchers.networkIO,
                main = dispatchers.main,
                default = dispatchers.computation,
                immediate = (dispatchers.main as? MainCoroutineDispatcher)?.immediate ?: dispatchers.main,
            ),
            repository
        )
}
