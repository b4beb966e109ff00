/*
 * A Dagger module that builds the media pickers' data sources and view models. None of the
 * provider methods is scoped, so each injection runs the method again and gets a new instance. The
 * device photo repository is built here from the context, a permission check and an error logger.
 * Both device view models then receive that repository. The device content list needs
 * AppCoroutineDispatchers2, which it builds from AppCoroutineDispatchers. The Facebook view models
 * take AppCoroutineDispatchers2 straight from the graph.
 */
package com.evvitix.helpers.file_access.di

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.coroutines.AppCoroutineDispatchers2
import app.facebook.di.FacebookMediaContentListViewModel
import app.photos.data.MediaStorePhotoRepository
import app.photos.data.PhotoPermissionChecker
import app.tracking8.CrashlyticsErrorLogger
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import facebook.FacebookRepository
import folderlist.BaseSelectionViewModel
import devicemedia.contentlist.DeviceMediaContentListViewModel
import kotlinx.coroutines.MainCoroutineDispatcher
import mediafolder.viewmodel.DeviceMediaFolderListViewModel

/** The device's photos (MediaStore), the member's Facebook photos and the view models of the media pickers' folder and content lists. */
@Module
class FileAccessModule {
    @Provides
    fun providePhotoRepository(context: Context): IPhotoRepository = MediaStorePhotoRepository(
        context,
        object : PhotoPermissionChecker {
            // True only when the platform reports the permission as granted for this context.
            override fun hasPermission(permission: String) =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        },
        CrashlyticsErrorLogger()
    )

    /**
     * The folder list takes AppCoroutineDispatchers as injected, with no mapping.
     */
    @Provides
    fun provideFolderListViewModel(dispatchers: AppCoroutineDispatchers, repository: IPhotoRepository) =
        DeviceMediaFolderListViewModel(dispatchers, repository)

    /**
     * networkIO becomes io and computation becomes default. For immediate, the main dispatcher's
     * immediate variant is used when main is a MainCoroutineDispatcher; otherwise main itself is
     * used.
     */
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

    /**
     * Binds the interface to the concrete FacebookRepository, so users of IFacebookRepository get
     * whatever the graph builds for that class.
     */
    @Provides
    fun provideFacebookRepository(repository: FacebookRepository): IFacebookRepository = repository

    /**
     * The dispatchers come from the graph here, not from the mapping in
     * provideContentListViewModel.
     */
    @Provides
    fun provideFacebookFolderListViewModel(dispatchers: AppCoroutineDispatchers2, repository: IFacebookRepository) =
        BaseSelectionViewModel(dispatchers, repository)

    @Provides
    fun provideFacebookContentListViewModel(dispatchers: AppCoroutineDispatchers2, repository: IFacebookRepository) =
        FacebookMediaContentListViewModel(dispatchers, repository)
}
