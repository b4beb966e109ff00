/*
 * Prefills a registration page view model from previously held registration input by sending it
 * one event per field. markMissingFields reads the stored RegInputData and passes it to ten
 * private extension functions in a fixed order. Each function skips a null or empty field;
 * otherwise it calls handleAction on the view model with the field's key, the value, and the
 * source tag "holder". Most values are wrapped with Selection.createSelection and sent as
 * selection or autocomplete events, but the mobile number is sent as plain text.
 */
package alletra

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel
import app.lookup.options.Selection
import app.model.Page2Event
import app.model.Page2_2CaseBViewModel
import registration.RegInputDataHolder

/**
 * The holder is read on every markMissingFields call, so each call uses whatever input it holds at
 * that moment.
 */
class MissingFieldMarker(
    private val regInputDataHolder: RegInputDataHolder
) {

    /**
     * Events are sent in this order: country code, mobile number, qualification, college, other
     * college, working with, working as, company name, business, annual income. The same actor
     * instance is returned, not a new one.
     */
    suspend fun markMissingFields(actor: Page2_2CaseBViewModel): Page2_2CaseBViewModel {
        // run makes the held RegInputData the receiver, so each call below gets it as this.
        regInputDataHolder.regInputData.run {
            actor.markMobileCountryCode(this)
            actor.markMobileNumber(this)
            actor.markQualification(this)
            actor.markCollege(this)
            actor.markCollegeOther(this)
            actor.markWorkingWith(this)
            actor.markWorkingAs(this)
            actor.markCompanyName(this)
            actor.markBusiness(this)
            actor.markAnnualIncome(this)
        }
        return actor
    }

    /**
     * Sends annual income as a SelectionSelected event for the AnnualIncome selection field.
     */
    private fun Page2_2CaseBViewModel.markAnnualIncome(holder: RegInputData) {
        // isNullOrEmpty rejects both null and empty text, so neither value reaches the view model.
        if (!holder.annualIncome.isNullOrEmpty()
        ) handleAction(
            Page2Event.SelectionSelected(
                IPage2_2CaseBViewModel.Reg2x2SelectionFields.AnnualIncome,
                Selection.createSelection(holder.annualIncome ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends the other-college text as an AutoCompleteSelected event for the AnotherCollege field,
     * separate from the HighestCollege event.
     */
    private fun Page2_2CaseBViewModel.markCollegeOther(holder: RegInputData) {
        if (!holder.collegeOther.isNullOrEmpty()
        ) handleAction(
            Page2Event.AutoCompleteSelected(
                IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields.AnotherCollege,
                Selection.createSelection(holder.collegeOther ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends business as an AutoCompleteSelected event for the Business field.
     */
    private fun Page2_2CaseBViewModel.markBusiness(holder: RegInputData) {
        if (!holder.business.isNullOrEmpty()
        ) handleAction(
            Page2Event.AutoCompleteSelected(
                IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields.Business,
                Selection.createSelection(holder.business ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends the company name as an AutoCompleteSelected event for the CompanyName field.
     */
    private fun Page2_2CaseBViewModel.markCompanyName(holder: RegInputData) {
        if (!holder.companyName.isNullOrEmpty()
        ) handleAction(
            Page2Event.AutoCompleteSelected(
                IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields.CompanyName,
                Selection.createSelection(holder.companyName ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends the country code as a SelectionSelected event and runs first, before the mobile
     * number.
     */
    private fun Page2_2CaseBViewModel.markMobileCountryCode(holder: RegInputData) {
        if (!holder.mobileCountryCode.isNullOrEmpty()
        ) handleAction(
            Page2Event.SelectionSelected(
                IPage2_2CaseBViewModel.Reg2x2SelectionFields.CountryCode,
                Selection.createSelection(holder.mobileCountryCode ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends college as an AutoCompleteSelected event for the HighestCollege field.
     */
    private fun Page2_2CaseBViewModel.markCollege(holder: RegInputData) {
        if (!holder.college.isNullOrEmpty()
        ) handleAction(
            Page2Event.AutoCompleteSelected(
                IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields.HighestCollege,
                Selection.createSelection(holder.college ?: ""),
                "holder"
            )
        )
    }

    /**
     * The mobile number goes as raw text, not wrapped in a Selection.
     */
    private fun Page2_2CaseBViewModel.markMobileNumber(holder: RegInputData) {
        // The TextInput event for the Mobile text field gets the string unchanged.
        if (!holder.mobileNumber.isNullOrEmpty()
        ) handleAction(
            Page2Event.TextInput(
                IPage2_2CaseBViewModel.Reg2x2TextFields.Mobile,
                holder.mobileNumber ?: "",
                "holder"
            )
        )
    }

    /**
     * Sends qualification as a SelectionSelected event for the Qualification field.
     */
    private fun Page2_2CaseBViewModel.markQualification(holder: RegInputData) {
        if (!holder.qualification.isNullOrEmpty()
        ) handleAction(
            Page2Event.SelectionSelected(
                IPage2_2CaseBViewModel.Reg2x2SelectionFields.Qualification,
                Selection.createSelection(holder.qualification ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends working-as as a SelectionSelected event for the WorkingAs field.
     */
    private fun Page2_2CaseBViewModel.markWorkingAs(holder: RegInputData) {
        if (!holder.workingAs.isNullOrEmpty()
        ) handleAction(
            Page2Event.SelectionSelected(
                IPage2_2CaseBViewModel.Reg2x2SelectionFields.WorkingAs,
                Selection.createSelection(holder.workingAs ?: ""),
                "holder"
            )
        )
    }

    /**
     * Sends working-with as a SelectionSelected event for the WorkingWith field. It runs before
     * working-as.
     */
    private fun Page2_2CaseBViewModel.markWorkingWith(holder: RegInputData) {
        if (!holder.workingWith.isNullOrEmpty()
        ) handleAction(
            Page2Event.SelectionSelected(
                IPage2_2CaseBViewModel.Reg2x2SelectionFields.WorkingWith,
                Selection.createSelection(holder.workingWith ?: ""),
                "holder"
            )
        )
    }

    companion object
}
