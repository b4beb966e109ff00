/*
 * Rebuilds the page-2 view state from freshly loaded qualification, working-as and income lists,
 * then publishes it. Each non-empty list replaces that section's widget options and bumps the
 * section's version. An empty list leaves its section untouched. If any of the three lists is
 * empty, the navigate-next effect is dispatched, but the rebuilt state is still published
 * afterwards.
 */
package app.page2.viewmodel

import app.lookup.options.AnnualIncome
import app.lookup.options.Qualification
import app.lookup.options.WorkingAsOption
import app.widgets.validation.nextVersion
import app.page2.viewmodel.ViewData as Page2ViewData

class RefreshFilterJob(
    private val qualifications: List<Qualification>,
    private val workingAsOptions: List<WorkingAsOption>,
    private val annualIncomes: List<AnnualIncome>,
    private val viewModel: Page2_2ViewModel
) {

    fun run() {

        // There is no early return here, so the non-empty lists below are still applied even after
        // navigation is requested.
        if (qualifications.isEmpty()
            || workingAsOptions.isEmpty()
            || annualIncomes.isEmpty()
        ) {
            viewModel.dispatchEffect(Page2Navigation.NavigateNext)
        }

        val current = viewModel.stateFlow2.value

        var nextState: Page2ViewData = current

        if (qualifications.isNotEmpty()) {
            // The section is read from current, but the copy goes into nextState, so earlier
            // steps' changes to other sections are kept.
            val qualification2 = current.qualification.copy(
                options = qualifications.toQualificationWidgets()
            )
            nextState = nextState.copy(
                qualification = qualification2.copy(version = qualification2.nextVersion())
            ).withCurrentVersion()
        }

        if (workingAsOptions.isNotEmpty()) {
            val workingAs2 = current.workingAsOption.copy(
                options = workingAsOptions.toWorkingAsWidgets()
            )
            nextState = nextState.copy(
                workingAsOption = workingAs2.copy(version = workingAs2.nextVersion())
            ).withCurrentVersion()
        }

        if (annualIncomes.isNotEmpty()) {
            val income2 = current.annualIncome.copy(
                options = annualIncomes.toIncomeWidgets()
            )
            nextState = nextState.copy(
                annualIncome = income2.copy(version = income2.nextVersion())
            ).withCurrentVersion()
        }

        viewModel.publishState(nextState)
    }
}
