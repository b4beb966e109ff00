// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha), which no registry
// serves. A plain stand-in that lets the code run: the client it hands out issues a fresh random
// token per action, with no challenge and no call to Google; the backend stand-in takes any token.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(IllegalArgumentException("empty site key"))
        else Result.success(StandInRecaptchaClient(siteKey))
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

private class StandInRecaptchaClient(private val siteKey: String) : RecaptchaClient {
    override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.success(action.action + "." + UUID.randomUUID().toString().replace("-", ""))
}
