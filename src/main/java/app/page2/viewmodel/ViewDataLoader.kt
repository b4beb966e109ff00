/*
 * Builds the initial page-2 view state. It loads the four option lists concurrently, resolves
 * gender-specific labels, and passes everything to the view model's state builder. load is an
 * extension on CoroutineScope, so its async children run in the caller's scope, and all four are
 * awaited before any label is computed. Empty qualification, working-as or income lists trigger
 * the navigate-next effect, but a state is still built and returned after dropNotApplicableIncome.
 */
package app.page2.viewmodel

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.page2.viewmodel.ViewData as Page2ViewData

class ViewDataLoader(
    private val viewModel: Page2_2ViewModel
) {

    suspend fun CoroutineScope.load(): Page2ViewData {

        // The registration data is read once and shared by the income worker and every label
        // lookup.
        val regInputData = viewModel.regInputDataHolder.regInputData()

        // All four jobs start before any await so the lookups overlap. A failure in one surfaces
        // at its await and cancels the enclosing scope.
        val qualificationsAsync = async { QualificationWorker(viewModel).run() }
        val workingAsAsync = async { WorkingAsOptionWorker(viewModel).run() }
        val workingWithAsync = async { WorkingWithWorker(viewModel).run() }
        val annualIncomeAsync = async { AnnualIncomesWorker(viewModel, regInputData).run() }

        val qualifications = qualificationsAsync.await()
        val workingAsOptions = workingAsAsync.await()
        val workingWithOptions = workingWithAsync.await()
        val annualIncomes = annualIncomeAsync.await()

        // A missing gender, or one that toGenderEnum maps to null, falls back to MALE for choosing
        // labels.
        val genderEnum: GenderEnum =
            regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE

        val defaultLabel = viewModel.getDefaultHeadingLabel(genderEnum, regInputData)
        val qualificationLabel =
            viewModel.getHighestQualificationLabel(genderEnum, regInputData)
        val workingAsLabel = viewModel.getWorkingAsLabel(genderEnum, regInputData)
        val workingWithLabel = viewModel.getWorkingWithLabel(genderEnum, regInputData)
        val annualIncomeLabel = viewModel.getAnnualIncomeLabel(genderEnum, regInputData)
        val doesHaveCollegeLabel =
            viewModel.getHighestCollegeLabel(genderEnum, regInputData)
        val doesHaveAnotherCollegeLabel =
            viewModel.getAnotherCollegeLabel(genderEnum, regInputData)
        val companyNameLabel = viewModel.getCompanyNameLabel(genderEnum, regInputData)
        val businessNameLabel = viewModel.getBusinessLabel(genderEnum, regInputData)

        // Working-with options are not checked, so an empty working-with list alone does not
        // trigger navigation.
        if (qualifications.isEmpty()
            || workingAsOptions.isEmpty()
            || annualIncomes.isEmpty()
        ) {
            viewModel.dispatchEffect(Page2Navigation.NavigateNext)
        }

        return viewModel.dropNotApplicableIncome(
            viewModel.buildStateWithLabels(
                defaultLabel,
                qualifications,
                qualificationLabel,
                workingAsOptions,
                workingAsLabel,
                workingWithOptions,
                workingWithLabel,
                annualIncomes,
                annualIncomeLabel,
                doesHaveCollegeLabel,
                doesHaveAnotherCollegeLabel,
                businessNameLabel,
                companyNameLabel
            )
        )
    }
}
