/*
 * Prefills the professional-details registration page from stored registration input. invoke reads
 * the stored data once, then each fill extension sends one event to the view model for its field,
 * only when the value is non-empty, and tags every event with the source string "holder". The
 * fills return the same view model, so invoke hands back the actor it was given. Events go out in
 * a fixed order: country code, mobile, working-with, working-as, company, business, income.
 */
package registration.prefill

import app.lookup.options.Selection as Selection2
import app.registration.professionaldetails.Page24RedesignViewModel
import app.registration.professionaldetails.RegistrationEvent
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4TextFields
import registration.RegInputDataHolder

class CareerFieldsPrefiller(private val regInputDataHolder: RegInputDataHolder) {

    /**
     * orEmpty folds null into an empty string, so both null and "" skip the event. Otherwise the
     * raw code is wrapped with Selection2.from and sent as a selection.
     */
    private fun Page24RedesignViewModel.fillCountryCode(data: RegInputData): Page24RedesignViewModel {
        val countryCode = data.mobileCountryCode.orEmpty()
        if (countryCode.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.SelectedEvent(
                    Reg2x4SelectionFields.CountryCode, Selection2.from(
                        data.mobileCountryCode.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    /**
     * The mobile number is sent as a text input event with the raw string, rather than as a
     * selection.
     */
    private fun Page24RedesignViewModel.fillMobileNumber(data: RegInputData): Page24RedesignViewModel {
        val mobileNumber = data.mobileNumber.orEmpty()
        if (mobileNumber.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.TextInputEvent(
                    Reg2x4TextFields.Mobile, data.mobileNumber.orEmpty(), "holder"
                )
            )
        }
        return this
    }

    /**
     * Working-as and working-with map to separate selection fields, and invoke sends working-with
     * first.
     */
    private fun Page24RedesignViewModel.fillWorkingAs(data: RegInputData): Page24RedesignViewModel {
        val workingAs = data.workingAs.orEmpty()
        if (workingAs.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.SelectedEvent(
                    Reg2x4SelectionFields.WorkingAs, Selection2.from(
                        data.workingAs.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    private fun Page24RedesignViewModel.fillWorkingWith(data: RegInputData): Page24RedesignViewModel {
        val workingWithData = data.workingWith.orEmpty()
        if (workingWithData.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.SelectedEvent(
                    Reg2x4SelectionFields.WorkingWith, Selection2.from(
                        data.workingWith.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    /**
     * Company name and business use autocomplete events instead of selection events, and each is
     * still skipped when empty.
     */
    private fun Page24RedesignViewModel.fillCompanyName(data: RegInputData): Page24RedesignViewModel {
        val companyName = data.companyName.orEmpty()
        if (companyName.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.AutoCompleteEvent(
                    Reg2x4AutoCompleteFields.CompanyName, Selection2.from(
                        data.companyName.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    private fun Page24RedesignViewModel.fillBusiness(data: RegInputData): Page24RedesignViewModel {
        val businessData = data.business.orEmpty()
        if (businessData.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.AutoCompleteEvent(
                    Reg2x4AutoCompleteFields.Business, Selection2.from(
                        data.business.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    /**
     * Income is sent as a selection and is the last event invoke dispatches.
     */
    private fun Page24RedesignViewModel.fillAnnualIncome(data: RegInputData): Page24RedesignViewModel {
        val annualIncome = data.annualIncome.orEmpty()
        if (annualIncome.isNotEmpty()) {
            this.onAction(
                RegistrationEvent.SelectedEvent(
                    Reg2x4SelectionFields.AnnualIncome, Selection2.from(
                        data.annualIncome.orEmpty()
                    ), "holder"
                )
            )
        }
        return this
    }

    /**
     * Suspends only while loading the stored data. with returns the last fill's result, which is
     * the same actor passed in, and the sequential calls deliver the events in the listed order.
     */
    suspend operator fun invoke(actor: Page24RedesignViewModel): Page24RedesignViewModel {
        val holder = regInputDataHolder.regInputData()

        return with(actor) {
            fillCountryCode(holder)
            fillMobileNumber(holder)
            fillWorkingWith(holder)
            fillWorkingAs(holder)
            fillCompanyName(holder)
            fillBusiness(holder)
            fillAnnualIncome(holder)
        }
    }

    companion object
}
