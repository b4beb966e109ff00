package home.di

import app.account2.AccountDeleteRepository
import app.account2.AccountDeleteSource
import account.deletion.exit.AccountDeletionViewModel
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import dagger.multibindings.IntoMap
import app.activity.ActivityCallback
import com.zalvara.android.feature.app_update.in_app_update_manager.IInAppUpdateManager
import com.zalvara.android.feature.app_update.in_app_update_manager.InAppUpdateManager
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import app.experiment2.FeatureGate
import app.experiment2.ExperimentFeatureGate
import app.image.bitmap.BitmapStore
import app.image.bitmap.ContextBitmapStore
import promotion.data.StoppageDataSource
import promotion.data.StoppageRemoteDataSource
import app.tracking8.EventContext
import dagger.Module
import dagger.Provides
import deeplink.Base64Codec
import deeplink.DefaultBase64Codec
import promotion.data.PromotionalRepository
import screen.security.ScreenshotGuard

/**
 * What the home shell and the screens it opens are handed under their interfaces: the deep links'
 * codec, the promotion banners' repository, the in-app update manager, the screenshot guard and
 * the account-deletion source.
 */
@Module
object HomeBindingsModule {

    @Provides
    fun provideBase64Codec(codec: DefaultBase64Codec): Base64Codec = codec

    @Provides
    fun providePromotionalRepository(repo: BannerRepo): PromotionalRepository = repo

    @Provides
    fun provideInAppUpdateManager(manager: InAppUpdateManager): IInAppUpdateManager = manager

    @Provides
    fun provideActivityCallback(guard: ScreenshotGuard): ActivityCallback = guard

    @Provides
    fun provideAccountDeleteSource(repo: AccountDeleteRepository): AccountDeleteSource = repo

    /** The hide / delete steps (AccountDeleteActivity). */
    @Provides
    @IntoMap
    @ViewModelKey(AccountDeletionViewModel::class)
    fun provideAccountDeletionViewModel(viewModel: AccountDeletionViewModel): ViewModel = viewModel

    @Provides
    fun provideFeatureGate(gate: ExperimentFeatureGate): FeatureGate = gate

    @Provides
    fun provideBitmapStore(store: ContextBitmapStore): BitmapStore = store

    @Provides
    fun provideStoppageDataSource(source: StoppageRemoteDataSource): StoppageDataSource = source

    /** The journey context a screen starts with before it knows where it was opened from. */
    @Provides
    fun provideEventContext(): EventContext = EventContext()

    /** The credentials' copy into the session store, run when the app is updated (PackageUpdateBroadcastReceiver). */
    @Provides
    fun provideAuthCredLocalStorageSync(
        session: app.auth3.AuthSession,
        preferenceUtil: com.zalvara.android.data.preference.PreferenceUtil,
        context: android.content.Context
    ): app.auth.AuthCredLocalStorageSync = app.auth.AuthCredentialSync(session, preferenceUtil, context)
}
