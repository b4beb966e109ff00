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

/**
 * Each provide method returns the instance it is given as its interface type. The one exception is
 * InputTypeDetector, which is constructed directly.
 */
class ForgotPasswordModule {

    /**
     * Every call returns a new InputTypeDetector.
     */
    fun provideStateHolder(): InputTypeDetector = InputTypeDetector()

    fun provideForgotPasswordLogic(
        logic: ForgotOtpLogicImpl
    ): ForgotOtpLogic = logic

    fun provideForgotPasswordRepository(
        repo: ForgotPasswordOtpRepositoryImpl
    ): ForgotPasswordOtpRepository = repo

    fun provideOtpLogic(
        logic: ForgotPasswordPreOtpLogic
    ): PreOtpLogic = logic

    fun provideOtpRepository(
        repo: ForgotPasswordRepoImpl
    ): PreOtpRepo = repo

    /**
     * Despite the name, this binds ResetPasswordLogic to ResetPasswordLogicImpl.
     */
    fun provideTrackingLogic(
        logic: ResetPasswordLogicImpl
    ): ResetPasswordLogic = logic

    fun provideTrackingRepository(
        repo: ResetPasswordRepoImpl
    ): ResetPasswordRepo = repo
}
