/*
 * Contract for setting up and retrieving a possibly absent reCAPTCHA client.
 */
package app.recaptcha

import com.google.android.recaptcha.RecaptchaClient

interface RecaptchaClientManager {
  suspend fun initialize()

  suspend fun getClient(): RecaptchaClient?
}
