/*
 * Wires the forgot-password flow for Dagger. Each interface for the pre-OTP, OTP and
 * reset-password steps is bound to its implementation, the two APIs are built in a chain from
 * Retrofit, and three ViewModels are added to a map keyed by class. The ViewModel providers take
 * the bound interfaces and AppExecutors, so they depend on the bindings above them.
 */
package app.forgotpassword

import app.otp.ForgotOtpLogic
import app.otp.ForgotOtpLogicImpl
import app.otp.ForgotPasswordOtpRepository
import app.otp.ForgotPasswordOtpRepositoryImpl
import auth.resetpassword.ResetPasswordLogic
import auth.resetpassword.ResetPasswordLogicImpl
import auth.resetpassword.ResetPasswordRepo
import auth.resetpassword.ResetPasswordRepoImpl
import forgotpassword.ForgotPasswordPreOtpLogic
import forgotpassword.ForgotPasswordRepoImpl
import forgotpassword.InputTypeDetector
import forgotpassword.PreOtpLogic
import forgotpassword.PreOtpRepo
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import app.di6.ViewModelKey
import app.otp.ForgotOtpViewModelImpl
import auth.resetpassword.ResetPasswordViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import forgotpassword.ForgotPasswordPreOtpViewModel
import forgotpassword.MobileNoValidator
import forgotpassword.core.ForgotPasswordPreOtpApi
import passwordreset.ForgotPasswordApi
import retrofit2.Retrofit

@Module
class ForgotPasswordModule {

    /**
     * No scope annotation is present, so Dagger creates a new InputTypeDetector each time one is
     * requested. The same holds for MobileNoValidator.
     */
    @Provides
    fun provideStateHolder(): InputTypeDetector = InputTypeDetector()

    /**
     * Returning the parameter only binds the interface type to the given implementation, which
     * Dagger must be able to build on its own.
     */
    @Provides
    fun provideForgotPasswordLogic(
        logic: ForgotOtpLogicImpl
    ): ForgotOtpLogic = logic

    @Provides
    fun provideForgotPasswordRepository(
        repo: ForgotPasswordOtpRepositoryImpl
    ): ForgotPasswordOtpRepository = repo

    @Provides
    fun provideOtpLogic(
        logic: ForgotPasswordPreOtpLogic
    ): PreOtpLogic = logic

    @Provides
    fun provideOtpRepository(
        repo: ForgotPasswordRepoImpl
    ): PreOtpRepo = repo

    @Provides
    fun provideTrackingLogic(
        logic: ResetPasswordLogicImpl
    ): ResetPasswordLogic = logic

    @Provides
    fun provideTrackingRepository(
        repo: ResetPasswordRepoImpl
    ): ResetPasswordRepo = repo

    @Provides
    fun provideForgotPasswordApi(retrofit: Retrofit): ForgotPasswordApi = ForgotPasswordApi(retrofit)

    /**
     * ForgotPasswordPreOtpApi is built on ForgotPasswordApi, which in turn needs a Retrofit
     * instance from elsewhere in the graph.
     */
    @Provides
    fun providePreOtpApi(api: ForgotPasswordApi): ForgotPasswordPreOtpApi = ForgotPasswordPreOtpApi(api)

    @Provides
    fun provideMobileNoValidator(): MobileNoValidator = MobileNoValidator()

    @Provides
    @IntoMap
    @ViewModelKey(ForgotPasswordPreOtpViewModel::class)
    fun providePreOtpViewModel(logic: PreOtpLogic, executors: AppExecutors): ViewModel =
        ForgotPasswordPreOtpViewModel(logic, executors)

    @Provides
    @IntoMap
    @ViewModelKey(ForgotOtpViewModelImpl::class)
    fun provideOtpViewModel(logic: ForgotOtpLogic, repo: ForgotPasswordOtpRepository, executors: AppExecutors): ViewModel =
        ForgotOtpViewModelImpl(logic, repo, executors)

    @Provides
    @IntoMap
    @ViewModelKey(ResetPasswordViewModelImpl::class)
    fun provideResetPasswordViewModel(logic: ResetPasswordLogic, repo: ResetPasswordRepo, executors: AppExecutors): ViewModel =
        ResetPasswordViewModelImpl(logic, repo, executors)
}
