/*
 * One suspend call that performs the about-me update and returns its result.
 */
package registration.aboutme

import app.registration.UpdateCreatedProfileResult

interface UpdateAboutMeContract {
    suspend operator fun invoke(): UpdateCreatedProfileResult
}
