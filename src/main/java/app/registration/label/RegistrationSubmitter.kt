/*
 * Declares a registration submit taking date parts, profile fields, terms consent and a completion
 * callback that receives a no-argument function.
 */
package app.registration.label

interface RegistrationSubmitter {

    fun submit(
        days: String,
        months: String,
        years: String,
        profileCreatedBy: String,
        timeToCall: String,
        isAgreeTerms: Boolean,
        onComplete: (((() -> Unit)) -> Unit),
    )
}
