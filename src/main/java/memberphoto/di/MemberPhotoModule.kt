/*
 * Wires the member photo feature into Dagger: each provider builds a concrete class from injected
 * dependencies and exposes it under an interface or base type. The network-facing pieces (member
 * photo API, photo upload service and pending photo store) feed MemberPhotoRepository, which backs
 * the sync, fetch and both upload use cases. Callers reach uploading through
 * IUploadNewMemberPhoto, whose implementation is chosen from the experiment bucket each time it is
 * injected. No provider here carries a scope annotation, so Dagger runs each one for every request
 * of its type.
 */
package memberphoto.di

import android.content.Context
import app.callbacks.ResultCallback
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.device.DeviceConstants
import app.device.PlatformIdMapper
import app.files2.PathResolver
import app.fileupload.api.FileUploadApi
import app.fileupload.api.FileUploadApiImpl
import fileupload.FileUploadRepository
import app.fileupload.repository.FileUploadRepositoryImpl
import app.image.bitmap.BitmapStore
import app.image.storage.BitmapFileSaver
import app.image.storage.ImageUrlDownloader
import app.lookup.repository.LookupRepository
import app.member.fetch.FetchMemberPhotosUseCase
import app.member.photos.MemberPhotoSyncUseCase
import app.member.privacy.PrivacyPreferenceSource
import app.network.ClientProvider
import app.network.NetworkConnectivityProviderImpl
import app.photo.tracking.TrackPhotoCredential
import app.photo.upload.MemberPhotoApi
import app.photo.upload.MemberPhotoApi2
import app.photo.upload.PhotoUploadDataSource
import app.photo.upload.PhotoUploadService
import com.zalvara.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhoto2
import member.session.MemberSessionData
import app.account.AccountRepository
import member.photo.pending.PendingPhotoStore
import member.photo.pending.PendingPhotoStoreImpl
import member.photo.sync.SyncUnUploadNewMemberPhotos
import member.photo.sync.SyncUnUploadUseCase
import member.preference.network.PreferenceApi
import member.preference.network.PreferenceApiImpl
import memberphoto.data.PhotoUploadDataProviderImpl
import memberphoto.impl.ImageCompressorImpl
import memberphoto.impl.UploadNewMemberPhotoTracking
import memberphoto.repository.MemberPhotoRepository
import memberphoto.repository.MemberPhotoRepositoryImpl
import memberphoto.repository.PhotoUploadDataProvider
import garvevel.GarveVelSettingViewModel
import preferences.PreferenceStore
import image.processing.ImageProcessor
import javax.inject.Named
import javax.inject.Provider
import okhttp3.OkHttpClient
import app.member.privacy.PreferenceRepository
import dagger.Module
import dagger.Provides

@Module
class MemberPhotoModule {
    companion object

    /**
     * Dagger rejects two unqualified bindings of the same type, so this must stay the only
     * unqualified ImageProcessor provider.
     */
    @Provides
    fun provideImageCompressor(
        context: Context,
        bitmapProvider: BitmapStore,
        fileInformationProvider: PathResolver,
    ): ImageProcessor = ImageCompressorImpl(context, bitmapProvider, fileInformationProvider)

    /**
     * This function and provideImageCompressor both return ImageProcessor. This one is qualified,
     * so the upload use cases' unqualified imageCompressor comes from provideImageCompressor.
     */
    @Provides
    @Named("bitmapImageCompressor")
    fun provideBitmapImageCompressor(
        context: Context,
        bitmapProvider: BitmapStore,
        fileInformationProvider: PathResolver,
    ): ImageProcessor = BitmapFileSaver(context, bitmapProvider, fileInformationProvider)

    /**
     * Both upload use cases take this downloader, so changing its implementation affects both
     * experiment variants.
     */
    @Provides
    fun provideImageDownloader(
        context: Context,
        fileInformationProvider: PathResolver,
    ): IImageDownloader = ImageUrlDownloader(
        context = context,
        fileInformationProvider = fileInformationProvider,
    )

    /**
     * Arguments are passed by position, so their order must follow the MemberPhotoSyncUseCase
     * constructor and not this parameter list.
     */
    @Provides
    fun provideMemberPhotoSyncUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        preferenceRepository: PrivacyPreferenceSource,
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: AccountRepository,
        lookupRepository: LookupRepository
    ): MemberPhotoSyncUseCase = MemberPhotoSyncUseCase(
        appCoroutineDispatchers,
        preferenceRepository,
        memberPhotoRepository,
        memberRepository,
        lookupRepository
    )

    /**
     * The connectivity implementation is exposed under the fully qualified networkresult.ErrorInfo
     * type, and provideUploadNewMemberPhotoUseCaseWithTracking requests it by that same type.
     */
    @Provides
    fun provideNetworkConnectivityProvider(applicationContext: Context): networkresult.ErrorInfo {
        return NetworkConnectivityProviderImpl(applicationContext)
    }

    @Provides
    fun provideFetchMemberPhotosUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        memberPhotoRepository: MemberPhotoRepository
    ): FetchMemberPhotosUseCase =
        FetchMemberPhotosUseCase(appCoroutineDispatchers, memberPhotoRepository)

    /**
     * Returns GarveVelSettingViewModel and shares the PrivacyPreferenceSource binding with the
     * sync use case; lookupRepository is passed before preferenceRepository, the reverse of the
     * parameter order.
     */
    @Provides
    fun provideLookupPhotoUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        preferenceRepository: PrivacyPreferenceSource,
        lookupRepository: LookupRepository
    ): GarveVelSettingViewModel {
        return GarveVelSettingViewModel(
            appCoroutineDispatchers,
            lookupRepository,
            preferenceRepository
        )
    }

    /**
     * Taking Provider wrappers means only the chosen implementation and its dependency graph are
     * built; for bucket B only uploadNewMemberPhoto2.get() runs, so the FileUploadApi and
     * FileUploadRepository chain is never created.
     */
    @Provides
    fun provideUploadNewMemberPhoto(
        uploadNewMemberPhoto: Provider<UploadNewMemberPhoto>,
        uploadNewMemberPhoto2: Provider<UploadNewMemberPhoto2>,
        experiment: ExperimentBucket
    ): IUploadNewMemberPhoto {
        // Experiment bucket B uses the second upload implementation
        return if (experiment == ExperimentBucket.B) uploadNewMemberPhoto2.get() else uploadNewMemberPhoto.get()
    }

    /**
     * Among the upload use cases, only UploadNewMemberPhoto depends on this API, through
     * FileUploadRepository.
     */
    @Provides
    fun provideFileUploadApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        okHttpClient: OkHttpClient
    ): FileUploadApi {
        // The lambda postpones soaHeaders.get() until FileUploadApiImpl invokes it, so headers are
        // resolved then rather than being fixed when the API object is built.
        return FileUploadApiImpl({ soaHeaders.get() }, apiDomains, okHttpClient)
    }

    /**
     * The repository wraps the API provided above and is consumed only by
     * provideUploadNewMemberPhotoUseCase.
     */
    @Provides
    fun provideFileUploadRepository(api: FileUploadApi): FileUploadRepository {
        return FileUploadRepositoryImpl(api)
    }

    /**
     * MemberPhotoApi2 is bound to MemberPhotoApi and takes the client provider first and the
     * header lambda second, an order that differs from FileUploadApiImpl.
     */
    @Provides
    fun provideMemberPhotoApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        networkGateway: ClientProvider,
    ): MemberPhotoApi = MemberPhotoApi2(
        networkGateway,
        { soaHeaders.get() },
        apiDomains,
    )

    /**
     * photoUploadDataProvider is passed before localStorage, unlike the parameter list; the
     * MemberPhotoRepositoryImpl constructor order decides, so reordering here can swap arguments.
     */
    @Provides
    fun provideMemberPhotoRepository(
        memberPhotoApi: MemberPhotoApi,
        memberRepository: AccountRepository,
        pendingMemberPhotoDao: PendingPhotoStore,
        localStorage: PreferenceStore,
        photoUploadDataProvider: PhotoUploadDataProvider,
        memberPhotoUploadApi: PhotoUploadDataSource,
    ): MemberPhotoRepository = MemberPhotoRepositoryImpl(
        memberPhotoApi,
        memberRepository,
        pendingMemberPhotoDao,
        photoUploadDataProvider,
        localStorage,
        memberPhotoUploadApi
    )

    /**
     * PhotoUploadService needs Context and PathResolver in addition to headers, domains and the
     * HTTP client, and here it is consumed only by MemberPhotoRepository.
     */
    @Provides
    fun provideMemberPhotoUploadApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        okHttpClient: OkHttpClient,
        context: Context,
        fileInformationProvider: PathResolver,
    ): PhotoUploadDataSource = PhotoUploadService(
        { soaHeaders.get() },
        apiDomains,
        okHttpClient,
        context,
        fileInformationProvider,
    )

    /**
     * The pending photo store is built on PreferenceStore, and MemberPhotoRepository receives both
     * this store and a PreferenceStore.
     */
    @Provides
    fun providePendingMemberPhotoDao(localStorage: PreferenceStore): PendingPhotoStore =
        PendingPhotoStoreImpl(localStorage)

    /**
     * Dagger obtains PhotoUploadDataProviderImpl from its own binding, so that class must be
     * constructible by Dagger; this method only exposes it under the interface.
     */
    @Provides
    fun providePhotoUploadDataProvider(photoUploadDataProvider: PhotoUploadDataProviderImpl): PhotoUploadDataProvider {
        return photoUploadDataProvider
    }

    /**
     * A fresh PlatformIdMapper is built for each request, and only the tracking upload variant
     * uses it.
     */
    @Provides
    fun providePlatformIdMapping(): PlatformIdMapper {
        return PlatformIdMapper()
    }

    /**
     * It follows the same header-lambda pattern as provideMemberPhotoApi, with the client provider
     * passed first.
     */
    @Provides
    fun providePreferenceApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        networkGateway: ClientProvider,
    ): PreferenceApi = PreferenceApiImpl(
        networkGateway,
        { soaHeaders.get() },
        apiDomains,
    )

    /**
     * PreferenceRepository is exposed as PrivacyPreferenceSource and feeds both the sync use case
     * and GarveVelSettingViewModel.
     */
    @Provides
    fun providePreferenceRepository(
        preferenceApi: PreferenceApi,
        localStorage: PreferenceStore,
        memberRepository: AccountRepository,
    ): PrivacyPreferenceSource = PreferenceRepository(
        preferenceApi,
        localStorage,
        memberRepository,
    )

    /**
     * It returns a SyncUnUploadUseCase built on IUploadNewMemberPhoto, so the experiment choice in
     * provideUploadNewMemberPhoto also decides which uploader the sync uses.
     */
    @Provides
    fun provideUploadedPhotoRepository(
        memberPhotoRepository: MemberPhotoRepository,
        uploadNewMemberPhoto: IUploadNewMemberPhoto,
    ): SyncUnUploadUseCase =
        SyncUnUploadNewMemberPhotos(uploadNewMemberPhoto, memberPhotoRepository)

    /**
     * TrackPhotoCredential combines the ResultCallback with AccountRepository and is consumed only
     * by the tracking upload variant.
     */
    @Provides
    fun provideTrackPhotoCredential(
        iSnowplowTracker: ResultCallback,
        iMemberLoginProvider: AccountRepository,
    ): TrackPhotoCredential = TrackPhotoCredential(
        iSnowplowTracker,
        iMemberLoginProvider,
    )

    /**
     * This is the default variant, uploading through FileUploadRepository; it receives the
     * unqualified ImageProcessor, and AccountRepository goes first in its constructor.
     */
    @Provides
    fun provideUploadNewMemberPhotoUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: AccountRepository,
        fileUploadRepository: FileUploadRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageProcessor
    ): UploadNewMemberPhoto =
        UploadNewMemberPhoto(
            memberRepository,
            fileUploadRepository,
            deviceConstants,
            memberPhotoRepository,
            imageDownloader,
            imageCompressor
        )

    /**
     * This is the bucket-B variant; it omits FileUploadRepository and adds platform id mapping,
     * session data, tracking and the connectivity binding, and its constructor order differs from
     * UploadNewMemberPhoto.
     */
    @Provides
    fun provideUploadNewMemberPhotoUseCaseWithTracking(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: AccountRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageProcessor,
        platformIdMapping: PlatformIdMapper,
        apiDomains: MemberSessionData,
        uploadNewMemberPhotoTracking: UploadNewMemberPhotoTracking,
        trackPhotoCredential: TrackPhotoCredential,
        iNetworkConnectivityProvider: networkresult.ErrorInfo
    ): UploadNewMemberPhoto2 =
        UploadNewMemberPhoto2(
            deviceConstants,
            memberPhotoRepository,
            imageDownloader,
            imageCompressor,
            platformIdMapping,
            apiDomains,
            memberRepository,
            uploadNewMemberPhotoTracking,
            trackPhotoCredential,
            iNetworkConnectivityProvider
        )
}
