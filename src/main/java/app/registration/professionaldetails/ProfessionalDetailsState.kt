/*
 * State is either Initial or an Update carrying the current ViewData.
 */
package app.registration.professionaldetails

sealed class ProfessionalDetailsState {
    object Initial : ProfessionalDetailsState()
    data class Update(val viewData: ViewData) : ProfessionalDetailsState()
}
