/*
 * Assembles registration page data from one snapshot of the registration input. Five option lists
 * load concurrently as async children of the caller's scope, and all are awaited before any label
 * is resolved. Labels depend on a gender taken from the input. Everything then goes through
 * buildStateFor and removeNotApplicableFor. If a required list is empty, a Dismissed effect is
 * sent, but the state is still returned.
 */
package app.model

import app.model.ViewData as Page2ViewData
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ViewDataContinuation(private val viewModel: Page2_2CaseBViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Page2ViewData {
        // Read once before the loaders start, so the business-type loader and the label lookups
        // all see the same input.
        val inputData: RegInputData = viewModel.getRegInputDataHolder().current()
        val annualIncomeDeferred = scope.async { resultList(viewModel) }
        val workingAsDeferred = scope.async { loadWorkingAsOptions(viewModel) }
        val highestQualificationDeferred = scope.async { loadQualificationOptions(viewModel) }
        val workingWithDeferred = scope.async { loadWorkingWithOptions(viewModel) }
        val businessDeferred = scope.async { loadBusinessTypeOptions(viewModel, inputData) }

        // All five loaders were already started above, so the await order does not change the
        // total wait, which is set by the slowest loader.
        val workingAsOptions = workingAsDeferred.await()
        val qualificationOptions = highestQualificationDeferred.await()
        val workingWithOptions = workingWithDeferred.await()
        val businessTypeOptions = businessDeferred.await()
        val annualIncomeOptions = annualIncomeDeferred.await()

        // Falls back to MALE when gender is null or toGenderEnum yields null, so the
        // gender-specific labels below get a value.
        val genderEnum: GenderEnum = inputData.gender?.let(String::toGenderEnum) ?: GenderEnum.MALE
        val heading = viewModel.reg2x2DefaultHeadingLabelFor(genderEnum, inputData)
        val phoneCodeHint = viewModel.labelForFor(IRegLabelProvider.Label.CountryCode)
        val mobileHint = viewModel.labelForFor(IRegLabelProvider.Label.Mobile)
        val qualificationHint = viewModel.highestQualificationLabelFor(genderEnum, inputData)
        val workingAsHint = viewModel.workingAsLabelFor(genderEnum, inputData)
        val workingWithHint = viewModel.workingWithLabelFor(genderEnum, inputData)
        val annualIncomeHint = viewModel.annualIncomeLabelFor(genderEnum, inputData)
        val highestCollegeHint = viewModel.highestCollegeLabelFor(genderEnum, inputData)
        val anotherCollegeHint = viewModel.anotherCollegeLabelFor(genderEnum, inputData)
        val companyNameHint = viewModel.companyNameLabelFor(genderEnum, inputData)
        val businessTypeHint = viewModel.businessLabelFor(genderEnum, inputData)
        val primaryCta = viewModel.labelForFor(IRegLabelProvider.Label.CreateProfileButtonText)
        // Annual income and working-with lists are not checked. Sending the effect does not return
        // early, so state is still built from the empty lists.
        if (workingAsOptions.isEmpty() || qualificationOptions.isEmpty() || businessTypeOptions.isEmpty()) {
            viewModel.sendEffect(Page2Outcome.Dismissed)
        }
        // findCountryOptionFor receives the annual income result, so changes to that loader also
        // affect the country code options.
        val countryCodeOptions = viewModel.findCountryOptionFor(annualIncomeOptions)
        // Arguments are positional, so their order must match buildStateFor's parameters. Swapping
        // two hints of the same type would still compile but would show the wrong labels.
        return viewModel.removeNotApplicableFor(
            viewModel.buildStateFor(
                heading,
                annualIncomeOptions,
                countryCodeOptions,
                phoneCodeHint,
                inputData.canCaptureMobileNumber,
                workingAsOptions,
                qualificationHint,
                qualificationOptions,
                workingAsHint,
                workingWithOptions,
                workingWithHint,
                businessTypeOptions,
                annualIncomeHint,
                highestCollegeHint,
                anotherCollegeHint,
                businessTypeHint,
                companyNameHint,
                mobileHint,
                primaryCta,
            ),
        )
    }
}
