package app.injection.start

import com.zalvara.SoaHeaders
import com.zalvara.android.feature.payment.pp2_modes.api.SubmitCartApi
import android.os.Handler
import android.os.Looper
import app.account.AccountRepository
import app.dalvevia.BravoZaRepository
import app.dalvevia.BravoZaRepositoryImpl
import app.member.privacy.PreferenceRepository
import app.member.privacy.PrivacyPreferenceSource
import app.network.ClientProvider
import bravoza.BravoZaDao
import com.zalvara.android.data.db.RoomAppDatabase
import app.profile.personality.PersonalityTagChecker
import app.profile.personality.PersonalityTagCheckerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import member.preference.network.PreferenceApi
import member.preference.network.PreferenceApiImpl
import member.session.MemberSessionData
import preferences.PreferenceStore
import retrofit2.Retrofit
import javax.inject.Provider
import android.content.Context
import app.files2.FilePathResolver
import app.files2.PathResolver
import app.fileupload.api.FileUploadApi
import app.fileupload.api.FileUploadApiImpl
import app.fileupload.repository.FileUploadRepositoryImpl
import app.image.bitmap.BitmapStore
import app.image.storage.BitmapFileSaver
import app.image.storage.ImageUrlDownloader
import app.photo.upload.MemberPhotoApi
import app.photo.upload.MemberPhotoApi2
import app.photo.upload.PhotoUploadDataSource
import app.photo.upload.PhotoUploadService
import app.device.DeviceConstants
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhoto
import fileupload.FileUploadRepository
import image.processing.ImageProcessor
import member.photo.pending.PendingPhotoStore
import member.photo.pending.PendingPhotoStoreImpl
import member.photo.sync.SyncUnUploadNewMemberPhotos
import member.photo.sync.SyncUnUploadUseCase
import memberphoto.data.PhotoUploadDataProviderImpl
import memberphoto.repository.MemberPhotoRepository
import memberphoto.repository.MemberPhotoRepositoryImpl
import memberphoto.repository.PhotoUploadDataProvider
import okhttp3.OkHttpClient

/**
 * Bindings that the screens of the program's start need for payment, profile view, photos and profile cards: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [app.alnelix.AlneLixModule::class, app.di.ProvidersModule::class])
abstract class PaymentProfileBindingsModule {

    @Binds
    abstract fun bindPersonalityTagChecker(checker: PersonalityTagCheckerImpl): PersonalityTagChecker

    @Binds
    abstract fun bindBravoZaRepository(repository: BravoZaRepositoryImpl): BravoZaRepository

    /** The payment flows: the products page for a source (PaymentModule binds the order's payment page). */
    @Binds
    abstract fun bindPaymentsFlowLauncher(launcher: app.payment.launch.ProductsFlowLauncher): app.payment.launch.PaymentFlowLauncher

    // photo: the member's photos, pending uploads and their sync (MemberPhotoModule's bindings)
    @Binds
    abstract fun bindPhotoUploadDataProvider(provider: PhotoUploadDataProviderImpl): PhotoUploadDataProvider

    companion object {
        // the astro sheet's pieces, which have no @Inject constructors
        @Provides
        @JvmStatic
        fun provideActionTracker(
            kafkaTracker: com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker,
            projectTracking: com.zalvara.android.utils.tracking.ProjectTracking,
        ): tracking.ActionTracker = tracking.ActionTracker(kafkaTracker, projectTracking)

        @Provides
        @JvmStatic
        fun provideAstroCompatibilityRepositoryImpl(
            retrofit: Retrofit,
            soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
            preferenceHelper: com.zalvara.android.data.preference.IPreferenceHelper,
        ) = com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepositoryImpl(retrofit, soaHeaderBundle, preferenceHelper)

        @Provides
        @JvmStatic
        fun provideAstroCompatibilityRepoImpl(
            preferenceHelper: com.zalvara.android.data.preference.IPreferenceHelper,
            astroCompatibilityApi: com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository,
            profileDetailApi: app.profile.api.ProfileRepository,
            ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
        ) = com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepo(
            preferenceHelper, astroCompatibilityApi, profileDetailApi, ioDispatcher,
        )

        /** The hobbies (personality tags) screen's API: the categories on offer and the member's save. */
        @Provides
        @JvmStatic
        fun provideHobbiesApi(
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            networkGateway: ClientProvider,
        ): app.hobbies.network.HobbiesApi = app.hobbies.network.HobbiesApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)

        /** The astro sheet's view model, which the sheet asks the view model factory for. */
        @Provides
        @JvmStatic
        @dagger.multibindings.IntoMap
        @app.di6.ViewModelKey(astro.compatibility.state.AstroViewModel::class)
        fun provideAstroViewModel(
            dispatchers: app.coroutines.AppCoroutineDispatchers,
            repo: com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository2,
        ): androidx.lifecycle.ViewModel = astro.compatibility.state.AstroViewModel(dispatchers, repo)

        /** The place-of-birth field's place search: the location capture view model of the view model map. */
        @Provides
        @JvmStatic
        fun provideLocationCaptureViewModel(
            creators: Map<Class<out androidx.lifecycle.ViewModel>, @JvmSuppressWildcards Provider<androidx.lifecycle.ViewModel>>,
        ): app.location.capture.LocationCaptureViewModel =
            creators.getValue(app.location.capture.LocationCaptureViewModel::class.java).get() as app.location.capture.LocationCaptureViewModel


        /** The cart submission of the payment modes page, on the backend's client with the SOA headers read per request. */
        @Provides
        @JvmStatic
        fun provideSubmitCartApi(retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>): SubmitCartApi =
            SubmitCartApi(retrofit, soaHeaders)

        /** The member's privacy preferences on the member API (MemberPhotoModule.providePreferenceApi). */
        @Provides
        @JvmStatic
        fun providePreferenceApi(
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            networkGateway: ClientProvider,
        ): PreferenceApi = PreferenceApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)

        /** Photo and phone privacy, the photo setting cached (MemberPhotoModule.providePreferenceRepository). */
        @Provides
        @JvmStatic
        fun providePrivacyPreferenceSource(
            preferenceApi: PreferenceApi,
            localStorage: PreferenceStore,
            memberRepository: AccountRepository,
        ): PrivacyPreferenceSource = PreferenceRepository(preferenceApi, localStorage, memberRepository)

        /** The connect queue's timer ticks on the main thread. */
        @Provides
        @JvmStatic
        fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())

        /** The connected profiles of the phone-verification gamification, in the app's database. */
        @Provides
        @JvmStatic
        fun provideBravoZaDao(db: RoomAppDatabase): BravoZaDao = db.bravoZaDao()

        // photo: the member's photos, pending uploads and their sync (MemberPhotoModule's providers)
        /** The member photo API on the backend's client, the SOA headers read per request (MemberPhotoModule.provideMemberPhotoApi). */
        @Provides
        @JvmStatic
        fun provideMemberPhotoApi(
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            networkGateway: ClientProvider,
        ): MemberPhotoApi = MemberPhotoApi2(networkGateway, { soaHeaders.get() }, apiDomains)

        /** MemberPhotoModule.provideMemberPhotoUploadApi. */
        @Provides
        @JvmStatic
        fun provideMemberPhotoUploadApi(
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            okHttpClient: OkHttpClient,
            context: Context,
            fileInformationProvider: PathResolver,
        ): PhotoUploadDataSource = PhotoUploadService({ soaHeaders.get() }, apiDomains, okHttpClient, context, fileInformationProvider)

        /** The app's files and their paths. */
        @Provides
        @JvmStatic
        fun providePathResolver(context: Context): PathResolver = FilePathResolver(context)

        /** Pending photos are kept in the preference store (MemberPhotoModule.providePendingMemberPhotoDao). */
        @Provides
        @JvmStatic
        fun providePendingPhotoStore(localStorage: PreferenceStore): PendingPhotoStore = PendingPhotoStoreImpl(localStorage)

        /** MemberPhotoModule.provideMemberPhotoRepository: the data provider goes before the local storage. */
        @Provides
        @JvmStatic
        fun provideMemberPhotoRepository(
            memberPhotoApi: MemberPhotoApi,
            memberRepository: AccountRepository,
            pendingMemberPhotoDao: PendingPhotoStore,
            localStorage: PreferenceStore,
            photoUploadDataProvider: PhotoUploadDataProvider,
            memberPhotoUploadApi: PhotoUploadDataSource,
        ): MemberPhotoRepository = MemberPhotoRepositoryImpl(
            memberPhotoApi, memberRepository, pendingMemberPhotoDao, photoUploadDataProvider, localStorage, memberPhotoUploadApi,
        )

        /** MemberPhotoModule.provideFileUploadApi. */
        @Provides
        @JvmStatic
        fun provideFileUploadApi(
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            okHttpClient: OkHttpClient,
        ): FileUploadApi = FileUploadApiImpl({ soaHeaders.get() }, apiDomains, okHttpClient)

        @Provides
        @JvmStatic
        fun provideFileUploadRepository(api: FileUploadApi): FileUploadRepository = FileUploadRepositoryImpl(api)

        @Provides
        @JvmStatic
        fun provideImageDownloader(context: Context, fileInformationProvider: PathResolver): IImageDownloader =
            ImageUrlDownloader(context = context, fileInformationProvider = fileInformationProvider)

        /** The photo is compressed to a file before the upload (MemberPhotoModule.provideBitmapImageCompressor). */
        @Provides
        @JvmStatic
        fun provideImageProcessor(
            context: Context,
            bitmapProvider: BitmapStore,
            fileInformationProvider: PathResolver,
        ): ImageProcessor = BitmapFileSaver(context, bitmapProvider, fileInformationProvider)

        /** The upload through the file upload repository (MemberPhotoModule.provideUploadNewMemberPhotoUseCase). */
        @Provides
        @JvmStatic
        fun provideUploadNewMemberPhoto(
            memberPhotoRepository: MemberPhotoRepository,
            memberRepository: AccountRepository,
            fileUploadRepository: FileUploadRepository,
            deviceConstants: DeviceConstants,
            imageDownloader: IImageDownloader,
            imageCompressor: ImageProcessor,
        ): IUploadNewMemberPhoto = UploadNewMemberPhoto(
            memberRepository, fileUploadRepository, deviceConstants, memberPhotoRepository, imageDownloader, imageCompressor,
        )

        /** Uploads the photos left pending (MemberPhotoModule.provideUploadedPhotoRepository). */
        @Provides
        @JvmStatic
        fun provideSyncUnUploadUseCase(
            memberPhotoRepository: MemberPhotoRepository,
            uploadNewMemberPhoto: IUploadNewMemberPhoto,
        ): SyncUnUploadUseCase = SyncUnUploadNewMemberPhotos(uploadNewMemberPhoto, memberPhotoRepository)
    }
}
