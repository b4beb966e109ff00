package localbackup

import app.registration.professionaldetails.ViewData
import registration.RegInputDataHolder
import javax.inject.Inject

/** Keeps page 2.4's answers in the registration's input (mobile, career, income). */
class RegistrationViewData @Inject constructor(private val regInputDataHolder: RegInputDataHolder) {
    /** [isSubmit]: the page is done (also when false, the answers so far are kept). */
    fun backup(viewData: ViewData, isSubmit: Boolean) {
        fun ViewData.picked(value: String?) = value?.takeUnless { it.isEmpty() || it == "placeHolder" }
        regInputDataHolder.update(
            regInputDataHolder.current().copy(
                mobileCountryCode = viewData.picked(viewData.countryCodeOption.value.value) ?: regInputDataHolder.current().mobileCountryCode,
                mobileNumber = viewData.mobile.value.ifEmpty { regInputDataHolder.current().mobileNumber },
                workingAs = viewData.picked(viewData.workingAsOption.value.value),
                workingWith = viewData.picked(viewData.workingWithOption.value.value),
                companyName = viewData.companyName.value.ifEmpty { null },
                business = viewData.business.value.ifEmpty { null },
                annualIncome = viewData.picked(viewData.annualIncome.value.value),
            )
        )
    }
}
