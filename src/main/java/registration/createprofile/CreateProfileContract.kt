/*
 * One suspend call that performs profile creation and returns its result.
 */
package registration.createprofile

import app.registration.CreateProfileResult

interface CreateProfileContract {
    suspend operator fun invoke(): CreateProfileResult
}
