/*
 * Declares a suspending check of whether reCAPTCHA should run for an action.
 */
package app.recaptcha.guard

import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction

interface RecaptchaGuard {
    suspend fun allowed(action: RecaptchaAction): Boolean
}
