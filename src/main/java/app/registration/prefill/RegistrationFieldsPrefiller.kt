package app.registration.prefill

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel
import app.page2.viewmodel.Page2Event
import app.page2.viewmodel.Page2_2ViewModel
import app.registration.holder.RegInputDataHolder
import app.lookup.options.Selection2

class RegistrationFieldsPrefiller(private val regInputDataHolder: RegInputDataHolder) {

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

    private fun addAnnualIncome(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.annualIncome.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.Selected(
                        fields = IPage2_2ViewModel.Reg2x2SelectionFields.AnnualIncome,
                        selected = Selection2.fromValue(value = holder.annualIncome ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }

    private fun addAnotherCollege(
        viewModel: Page2_2ViewModel,
        holder: RegInputData
    ) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.collegeOther.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.AutoCompleteSelected(
                        fields = IPage2_2ViewModel.Reg2x2AutoCompleteFields.AnotherCollege,
                        selected = Selection2.fromValue(value = holder.collegeOther ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }


    private fun addBusiness(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.business.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.AutoCompleteSelected(
                        fields = IPage2_2ViewModel.Reg2x2AutoCompleteFields.Business,
                        selected = Selection2.fromValue(value = holder.business ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }

    private fun addCompanyName(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
            return viewModel.apply {
                if (!holder.companyName.isNullOrEmpty()) {
                    handleAction(
                        event = Page2Event.AutoCompleteSelected(
                            fields = IPage2_2ViewModel.Reg2x2AutoCompleteFields.CompanyName,
                            selected = Selection2.fromValue(value = holder.companyName ?: ""),
                            actor = "holder"
                        )
                    )
                }
            }
        }

    private fun addHighestCollege(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.college.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.AutoCompleteSelected(
                        fields = IPage2_2ViewModel.Reg2x2AutoCompleteFields.HighestCollege,
                        selected = Selection2.fromValue(value = holder.college ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }

    private fun addQualification(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.qualification.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.Selected(
                        fields = IPage2_2ViewModel.Reg2x2SelectionFields.Qualification,
                        selected = Selection2.fromValue(value = holder.qualification ?: ""),
                        actor = "holder"
                    )
                )
            }

        }
    }

    private fun addWorkingAs(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.workingAs.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.Selected(
                        fields = IPage2_2ViewModel.Reg2x2SelectionFields.WorkingAs,
                        selected = Selection2.fromValue(value = holder.workingAs ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }

    private fun addWorkingWith(viewModel: Page2_2ViewModel, holder: RegInputData) : Page2_2ViewModel {
        return viewModel.apply {
            if (!holder.workingWith.isNullOrEmpty()) {
                handleAction(
                    event = Page2Event.Selected(
                        fields = IPage2_2ViewModel.Reg2x2SelectionFields.WorkingWith,
                        selected = Selection2.fromValue(value = holder.workingWith ?: ""),
                        actor = "holder"
                    )
                )
            }
        }
    }

    companion object
}
