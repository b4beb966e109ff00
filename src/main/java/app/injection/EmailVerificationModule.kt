/*
 * Wires email verification from the network outward: Retrofit and the header map build the
 * network, the network builds the repository, and the repository plus tracker build the confirm
 * and update use cases. Those use cases, with the input validator and RequestHandler, feed the
 * view models registered in the ViewModel map. UpdateEmailViewModel and
 * LayerConfirmEmailCtaViewModel are each exposed three ways: as their own type, as their action
 * interface and as a map entry. No binding here carries a scope.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import app.digitalid.DigitalIdVerificationViewModel
import app.editemail.EditEmailViewModel
import app.emailverification.di.EmailVerificationRepository
import app.emailverification.di.EmailVerificationRepositoryImpl
import app.preferences.store.IdVerificationTracker
import app.strings.StringConstants
import checkout.flow.RequestHandler
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetwork
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetworkImpl
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import confirmemail.ui.ConfirmEmailViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import email.input.EmailInputValidator
import email.input.InputValidator
import emailverification.ConfirmEmailUseCase
import emailverification.ConfirmEmailUseCaseImpl
import emailverification.layer.EmailVerificationLayerViewModel
import emailverification2.UpdateEmail
import emailverification2.UpdateEmailUseCase
import emailverification3.EmailVerificationViewModel
import emailverification5.EmailVerificationTracker
import javax.inject.Provider
import app.emailupdate.EmailUpdateAction
import app.emailupdate.UpdateEmailViewModel
import layerconfirm.LayerConfirmEmailCtaAction
import layerconfirm.LayerConfirmEmailCtaViewModel
import verifyidcta.VerifyIdCtaViewModel
import retrofit2.Retrofit

/** The email confirmation card and layer: the link sent again or a new address, through the backend. */
@Module
class EmailVerificationModule {
    /**
     * Built from the preferences alone; the use cases, the validator and most view models below
     * all take this type.
     */
    @Provides
    fun provideEmailVerificationTracker(prefs: IPreferenceHelper) = EmailVerificationTracker(prefs)

    /**
     * The header map is read through a new Provider that forwards each get() to the injected one,
     * so the map is fetched when the network asks and not once at construction.
     * JvmSuppressWildcards keeps the type as Map<String, String> so it matches the graph's
     * binding.
     */
    @Provides
    fun provideEmailVerificationNetwork(
        prefs: IPreferenceHelper,
        retrofit: Retrofit,
        soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
    ): EmailVerificationNetwork = EmailVerificationNetworkImpl(prefs, retrofit, Provider { soaHeaderBundle.get() })

    /**
     * Binds the repository interface to its implementation over the network above; both use cases
     * depend only on the interface.
     */
    @Provides
    fun provideEmailVerificationRepository(network: EmailVerificationNetwork): EmailVerificationRepository =
        EmailVerificationRepositoryImpl(network)

    /**
     * Use cases are bound as interfaces, so the view models depend on ConfirmEmailUseCase and
     * UpdateEmailUseCase, not on the implementations.
     */
    @Provides
    fun provideConfirmEmailUseCase(repository: EmailVerificationRepository, tracker: EmailVerificationTracker): ConfirmEmailUseCase =
        ConfirmEmailUseCaseImpl(repository, tracker)

    /**
     * The implementation here is the class UpdateEmail, which shares the repository and tracker
     * with the confirm use case.
     */
    @Provides
    fun provideUpdateEmailUseCase(repository: EmailVerificationRepository, tracker: EmailVerificationTracker): UpdateEmailUseCase =
        UpdateEmail(repository, tracker)

    /**
     * One validator binding serves both EmailVerificationViewModel and EditEmailViewModel; it
     * takes the strings to build its messages and the tracker as well.
     */
    @Provides
    fun provideEmailInputValidator(stringLoader: IStringLoader, strings: StringConstants, tracker: EmailVerificationTracker): InputValidator =
        EmailInputValidator(stringLoader, strings, tracker)

    /** The daily recommendations' email card (DrEmailVerificationFragment). */
    @Provides
    @IntoMap
    @ViewModelKey(EmailVerificationViewModel::class)
    fun provideEmailVerificationViewModel(
        dispatchers: AppCoroutineDispatchers,
        confirmEmail: ConfirmEmailUseCase,
        updateEmail: UpdateEmailUseCase,
        inputValidator: InputValidator,
        emailVerificationAttempted: RequestHandler,
        prefs: IPreferenceHelper,
        tracker: EmailVerificationTracker,
    ): ViewModel = EmailVerificationViewModel(dispatchers, confirmEmail, updateEmail, inputValidator, emailVerificationAttempted, prefs, tracker)

    /** The card's confirm button (DrConfirmEmailCtaView). */
    @Provides
    @IntoMap
    @ViewModelKey(ConfirmEmailViewModel::class)
    fun provideConfirmEmailViewModel(): ViewModel = ConfirmEmailViewModel()

    /** The My matches confirm-email layer (EmailVerificationLayerFragment). */
    @Provides
    @IntoMap
    @ViewModelKey(EmailVerificationLayerViewModel::class)
    fun provideEmailVerificationLayerViewModel(
        dispatchers: AppCoroutineDispatchers,
        confirmEmail: ConfirmEmailUseCase,
        emailVerificationAttempted: RequestHandler,
        prefs: IPreferenceHelper,
        tracker: EmailVerificationTracker,
    ): ViewModel = EmailVerificationLayerViewModel(dispatchers, confirmEmail, emailVerificationAttempted, prefs, tracker)

    /** The confirm-email layer's Edit: the new address (EditEmailFragment). */
    @Provides
    @IntoMap
    @ViewModelKey(EditEmailViewModel::class)
    fun provideEditEmailViewModel(
        dispatchers: AppCoroutineDispatchers,
        inputValidator: InputValidator,
        updateEmail: UpdateEmailUseCase,
        emailVerificationAttempted: RequestHandler,
        tracker: EmailVerificationTracker,
    ): ViewModel = EditEmailViewModel(dispatchers, inputValidator, updateEmail, emailVerificationAttempted, tracker)

    /** The daily recommendations' ID verification card (DrDigitalIdVerificationFragment). */
    @Provides
    @IntoMap
    @ViewModelKey(DigitalIdVerificationViewModel::class)
    fun provideDigitalIdVerificationViewModel(prefs: IPreferenceHelper, tracker: IdVerificationTracker): ViewModel =
        DigitalIdVerificationViewModel(prefs, tracker)

    /** The update-email button (UpdateEmailCtaView): its view model, also its actions. */
    @Provides
    fun provideUpdateEmailViewModel() = UpdateEmailViewModel()

    /**
     * Lets code that needs only EmailUpdateAction depend on the interface, while the object behind
     * it is the UpdateEmailViewModel from provideUpdateEmailViewModel.
     */
    @Provides
    fun provideEmailUpdateAction(viewModel: UpdateEmailViewModel): EmailUpdateAction = viewModel

    /**
     * The map entry takes the view model from provideUpdateEmailViewModel, since that type has its
     * own plain binding and cannot be built directly as a map entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UpdateEmailViewModel::class)
    fun provideUpdateEmailViewModelIntoMap(viewModel: UpdateEmailViewModel): ViewModel = viewModel

    /** The confirm-email layer's buttons (LayerConfirmEmailCtaView). */
    @Provides
    fun provideLayerConfirmEmailCtaViewModel() = LayerConfirmEmailCtaViewModel()

    /**
     * Same pattern as the update-email button: the action interface is backed by the layer's view
     * model type.
     */
    @Provides
    fun provideLayerConfirmEmailCtaAction(viewModel: LayerConfirmEmailCtaViewModel): LayerConfirmEmailCtaAction = viewModel

    /**
     * Registers that same view model type under its own class in the ViewModel map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LayerConfirmEmailCtaViewModel::class)
    fun provideLayerConfirmEmailCtaViewModelIntoMap(viewModel: LayerConfirmEmailCtaViewModel): ViewModel = viewModel

    /** The verify-ID button (VerifyIdCtaView). */
    @Provides
    @IntoMap
    @ViewModelKey(VerifyIdCtaViewModel::class)
    fun provideVerifyIdCtaViewModel(): ViewModel = VerifyIdCtaViewModel()
}
