/*
 * Prefills the education and career page by turning stored registration input into view-model
 * events. populate reads the stored RegInputData once and then runs one helper per field in a
 * fixed order. Each helper skips a null or empty field; otherwise it calls handleAction on the
 * same view model. Picker fields (qualification, working with, working as, income) are sent as
 * Page2Event.Selected, and the colleges, company and business are sent as Page2Event.AutoComplete.
 * Every event is tagged "holder".
 */
package app.registration.prefill

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel as IPage2_2ViewModel
import app.page2.viewmodel.Page2Event
import app.page2.viewmodel.Page2_2ViewModel
import registration.RegInputDataHolder
import app.lookup.options.Selection

class RegistrationFieldsPrefiller(private val regInputDataHolder: RegInputDataHolder) {

    /**
     * The view model passed in is returned as-is after mutation; the helpers' return values are
     * ignored because apply already yields actor. handleAction receives events in call order, so
     * qualification is delivered before either college field and income arrives last.
     */
    suspend fun populate(actor: Page2_2ViewModel): Page2_2ViewModel {
        val regInputData = regInputDataHolder.getData()
        return actor.apply {
            addQualification(this, regInputData)
            addHighestCollege(this, regInputData)
            addAnotherCollege(this, regInputData)
            addWorkingWith(this, regInputData)
            addWorkingAs(this, regInputData)
            addCompanyName(this, regInputData)
            addBusiness(this, regInputData)
            addAnnualIncome(this, regInputData)
        }
    }

    /**
     * An income of null or "" sends nothing. Otherwise, for example "5-10", it sends
     * Selected(AnnualIncome, Selection.fromValue("5-10"), "holder"). The ?: "" only satisfies the
     * non-null parameter type.
     */
    private fun addAnnualIncome(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.annualIncome.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.Selected(
                        field = IPage2_2ViewModel.Reg2x2SelectionFields.AnnualIncome,
                        value = Selection.fromValue(value = holder.annualIncome ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }

    /**
     * Fills the AnotherCollege autocomplete from collegeOther; an empty collegeOther leaves that
     * field untouched instead of clearing it.
     */
    private fun addAnotherCollege(
        viewModel: Page2_2ViewModel,
        holder: RegInputData
    ) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.collegeOther.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.AutoComplete(
                        field = IPage2_2ViewModel.Reg2x2AutoCompleteFields.AnotherCollege,
                        value = Selection.fromValue(value = holder.collegeOther ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }


    /**
     * Sends the business text as an AutoComplete event, not a Selected one, so it goes through the
     * same handleAction path as the college and company fields.
     */
    private fun addBusiness(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.business.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.AutoComplete(
                        field = IPage2_2ViewModel.Reg2x2AutoCompleteFields.Business,
                        value = Selection.fromValue(value = holder.business ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }

    /**
     * Fills the CompanyName autocomplete only when companyName has at least one character; a blank
     * string such as " " still passes the check and is sent.
     */
    private fun addCompanyName(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
            return viewModel.apply {
                if (!holder.companyName.isNullOrEmpty()) {
                    handleAction(
                        action = Page2Event.AutoComplete(
                            field = IPage2_2ViewModel.Reg2x2AutoCompleteFields.CompanyName,
                            value = Selection.fromValue(value = holder.companyName ?: ""),
                            tag = "holder"
                        )
                    )
                }
            }
        }

    /**
     * RegInputData.college maps to the HighestCollege field, not to a field named college.
     */
    private fun addHighestCollege(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.college.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.AutoComplete(
                        field = IPage2_2ViewModel.Reg2x2AutoCompleteFields.HighestCollege,
                        value = Selection.fromValue(value = holder.college ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }

    /**
     * Runs first in populate, so any reaction in handleAction to the qualification choice happens
     * before the college events arrive.
     */
    private fun addQualification(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.qualification.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.Selected(
                        field = IPage2_2ViewModel.Reg2x2SelectionFields.Qualification,
                        value = Selection.fromValue(value = holder.qualification ?: ""),
                        tag = "holder"
                    )
                )
            }

        }
    }

    /**
     * For workingAs "Engineer", this sends Selected(WorkingAs, Selection.fromValue("Engineer"),
     * "holder"); for "" or null, it sends nothing.
     */
    private fun addWorkingAs(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.workingAs.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.Selected(
                        field = IPage2_2ViewModel.Reg2x2SelectionFields.WorkingAs,
                        value = Selection.fromValue(value = holder.workingAs ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }

    /**
     * Sent before WorkingAs, matching the order in populate.
     */
    private fun addWorkingWith(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.workingWith.isNullOrEmpty()) {
                handleAction(
                    action = Page2Event.Selected(
                        field = IPage2_2ViewModel.Reg2x2SelectionFields.WorkingWith,
                        value = Selection.fromValue(value = holder.workingWith ?: ""),
                        tag = "holder"
                    )
                )
            }
        }
    }

    companion object
}
