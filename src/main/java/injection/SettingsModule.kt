/*
 * Dagger module that wires the settings feature's dependencies. Email validation is built as a
 * layered chain: provideProfileRepository builds the EmailApi as an AccountRepository.
 * provideProfileModel then pairs that EmailApi with the validator from provideEmailValidator
 * inside a ProfileModel, which becomes the EmailRepository. The draft-settings and astro bindings
 * only map a concrete class to its interface, and the astro repository wraps the injected
 * AstroApi.
 */
package injection

import app.di6.AppExecutors
import app.inject.providers.AccountRepository
import app.inject.providers.EmailRepository as ProfileApi
import com.zalvara.android.data.models.ProfileModel
import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.setting.draft.DraftSettingsRepo
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.repo.ErrorLabelRepo
import email.dialog.EmailApi
import email.dialog.EmailRepository
import email.dialog.EmailValidator
import horoscope.AstroRepository
import horoscope.AstroRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
internal class SettingsModule {
    @Provides
    fun provideEmailValidator() : EmailValidator = EmailValidator()
    @Provides
    fun provideAstroRepository(astroApi : AstroApi) : AstroRepository {
        return AstroRepositoryImpl(astroApi)
    }
    @Provides
    fun provideDraftSettings(draftSettingsRepo: DraftSettingsRepo) : IDraftSettings.Repo {
        return draftSettingsRepo
    }

    /**
     * The EmailApi argument is whatever provideProfileRepository returns, so this repository sits
     * on top of AccountRepository.
     */
    @Provides
    fun provideProfileModel(emailRepo: EmailApi, emailValidator: EmailValidator) : EmailRepository {
        return ProfileModel(emailRepo, emailValidator)
    }

    /**
     * ProfileApi is an import alias for app.inject.providers.EmailRepository, which is a different
     * type from the email.dialog EmailRepository returned above.
     */
    @Provides
    fun provideProfileRepository(profileApi: ProfileApi, executors: AppExecutors, preferences: IPreferenceHelper, errorLabelsRepo: ErrorLabelRepo) : EmailApi {
        return AccountRepository(profileApi, executors, preferences, errorLabelsRepo)
    }
}
