package app.model

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.data.model.RegInputData

/*
 * The option lists ViewDataContinuation loads for case B page 2.2, each from the view model's
 * lookups (under their scrambled names: incomes, occupations, educations, working-with).
 */

/** The annual incomes of the member's country. */
internal suspend fun resultList(viewModel: Page2_2CaseBViewModel): List<Selection> =
    mapSimpleOptions(viewModel.lookupRepository.getDistricts(viewModel.getRegInputDataHolder().current().country.orEmpty()))

/** What the member works as; the "non working" entries are left to working with. */
internal suspend fun loadWorkingAsOptions(viewModel: Page2_2CaseBViewModel): List<Selection> =
    mapLabeledOptions(dropNonWorking(viewModel.lookupRepository.getHeights()))

internal suspend fun loadQualificationOptions(viewModel: Page2_2CaseBViewModel): List<Selection> =
    mapGroupOptions(viewModel.lookupRepository.getDietaryHabits())

internal suspend fun loadWorkingWithOptions(viewModel: Page2_2CaseBViewModel): List<Selection> =
    mapNamedOptions(viewModel.lookupRepository.getWorkStatuses())

/** The businesses matching the company the input holds (all of them when it holds none). */
internal suspend fun loadBusinessTypeOptions(viewModel: Page2_2CaseBViewModel, inputData: RegInputData): List<String> =
    viewModel.lookupRepository.searchOccupations(inputData.companyName.orEmpty()).map { it.displayValue }
