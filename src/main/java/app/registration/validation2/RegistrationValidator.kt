/*
 * Checks the selection fields of a registration form and attaches an error message to each field
 * found invalid. validate first computes every field's invalid flag from the incoming
 * FormViewData, then threads one form copy through the twelve apply*Error helpers in a fixed
 * order. Each helper returns its input unchanged when its flag is false. Otherwise it fetches a
 * message from the injected provider, copies the field with that message and a version from
 * nextVersion, and passes the new form through FormViewDataUpdater.update. The response carries
 * the final form and whether any flag was set.
 */
package app.registration.validation2

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import app.lookup.options.Selection
import app.registration.formdata.FormViewData
import app.registration.formdata.FormViewDataUpdater
import app.widgets.validation.nextVersion
import registration.util.containsSameId

/**
 * validationMessageProvider is the only source of error text here; every helper asks it for a
 * message keyed by an IRegValidationErrorProvider.ValidationField value.
 */
class RegistrationValidator(
    private val validationMessageProvider: IRegValidationErrorProvider
): ValidationStep {
    /**
     * All twelve apply helpers follow the same shape and differ only in the field they copy and
     * the ValidationField key they request.
     */
    private fun applyStateError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        // Returning the same instance for a valid field means any validationError the field
        // already carries is left as it was; nothing in this class clears an earlier message.
        if (!isInvalid) return formData
        println("Invalid State")
        val msg = getValidationMessage(IRegValidationErrorProvider.ValidationField.State)
        // The version is computed from the copy that already holds the new message, so nextVersion
        // is called on the field with its error set.
        val updated = formData.state.copy(validationError = msg)
        // The updater runs on the whole form once per flagged field, so a pass with three invalid
        // fields calls it three times, each time on the result of the previous call.
        return FormViewDataUpdater.update(
            formData.copy(
                state = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyCityError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        println("Invalid City")
        val msg = getValidationMessage(IRegValidationErrorProvider.ValidationField.City)
        val updated = formData.city.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                city = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyMaritalStatusError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        println("Invalid Marital")
        val msg = getValidationMessage(IRegValidationErrorProvider.ValidationField.MaritalStatus)
        val updated = formData.maritalStatus.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                maritalStatus = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyHeightError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        println("Invalid Height")
        val msg = getValidationMessage(IRegValidationErrorProvider.ValidationField.Height)
        val updated = formData.height.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                height = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applySubCommunityError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        println("Invalid Community")
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.SubCommunity)
        val updated = formData.subCommunity.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                subCommunity = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyDistrictError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        println("Invalid District")
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.District)
        val updated = formData.district.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                district = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyChildrenOptionError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.ChildrenOption)
        val updated = formData.childrenOption.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                childrenOption = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyNumberOfChildrenError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.NumberOfChildren)
        val updated = formData.numberOfChildren.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                numberOfChildren = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyLivingSinceError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.LivingSince)
        val updated = formData.livingSince.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                livingSince = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyGrewUpInError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.GrewUpIn)
        val updated = formData.grewUpIn.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                grewUpIn = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyEthnicityError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.Ethnicity)
        val updated = formData.ethnicity.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                ethnicity = updated.copy(version = updated.nextVersion())
            )
        )
    }

    private fun applyResidencyStatusError(formData: FormViewData, isInvalid: Boolean): FormViewData {
        if (!isInvalid) return formData
        val msg = validationMessageProvider.getValidationMessage(IRegValidationErrorProvider.ValidationField.ResidencyStatus)
        val updated = formData.residencyStatus.copy(validationError = msg)
        return FormViewDataUpdater.update(
            formData.copy(
                residencyStatus = updated.copy(version = updated.nextVersion())
            )
        )
    }

    /**
     * Used by the state, city, marital status and height helpers; the remaining helpers call the
     * provider directly, which is the same single call.
     */
    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationMessageProvider.getValidationMessage(field)
    }

    /**
     * Returns true if value is either "placeholder" or "".
     */
    private fun Selection.isPlaceholderOrEmpty(): Boolean {
        println("Value $this: ${this.value == "placeholder" || this.value == ""}")
        // Only exact equality is compared, so a value such as " " or "Placeholder" is treated as a
        // real choice.
        return this.value == "placeholder" || this.value == ""
    }

    /**
     * Returns true if this MultiSelectionWidgetData is "invalid":
     * - no items selected, or
     * - first item is a placeholder,
     * - last item not found in `options`.
     */
    private fun MultiSelectionWidgetData<Selection>.isMultiSelectionInvalid(): Boolean {
        // An empty value list is invalid at once, before the placeholder or options checks run.
        val first = this.value.firstOrNull() ?: return true
        if (first.isPlaceholderOrEmpty()) return true
        // Only the last item is checked against options, as judged by containsSameId. Items
        // between the first and last are not checked. The list is non-empty at this point, so
        // last() yields an item.
        return !this.options.containsSameId(this.value.last())

} // — helper to decide if a SelectionWidgetData<Selection> is “invalid” —
    /**
     * Returns true if this SelectionWidgetData is “invalid”:
     * - its `value` is a placeholder, or
     * - its `value` is not one of `options`.
     */
    private fun SelectionWidgetData<Selection>.isSelectionInvalid(): Boolean {
        // A placeholder short-circuits the result, so options are consulted only for a real value;
        // with value "placeholder" the result is true whatever options holds.
        val isPlaceholder = this.value.isPlaceholderOrEmpty()
        return isPlaceholder || !this.options.containsSameId(this.value)
    }
    /**
     * All flags are read from the request's form, never from updatedData, so the errors written by
     * the helpers cannot change which fields are judged invalid in the same pass.
     */
    override fun validate(request: ValidationStep.RequestDTO): ValidationStep.ResponseDTO {
        val currentData = request.viewData

        // State, city, marital status and height are checked whether or not they are visible.
        val stateInvalid = currentData.state.isSelectionInvalid()
        // City is reported only when state is valid: an invalid state with an unchosen city yields
        // one error, on state, rather than two.
        val cityInvalid = currentData.city.isSelectionInvalid() && !stateInvalid
        val maritalInvalid = currentData.maritalStatus.isSelectionInvalid()
        val heightInvalid = currentData.height.isSelectionInvalid()


        // These eight fields count only when visible, so a hidden field holding a placeholder gets
        // no message and does not set hasValidationErrors.
        val districtInvalid = currentData.district.isSelectionInvalid() && currentData.district.isVisible
        val childrenOptionInvalid = currentData.childrenOption.isSelectionInvalid() && currentData.childrenOption.isVisible
        val numberOfChildrenInvalid = currentData.numberOfChildren.isSelectionInvalid() && currentData.numberOfChildren.isVisible
        val livingSinceInvalid = currentData.livingSince.isSelectionInvalid() && currentData.livingSince.isVisible
        // grewUpIn is the only field validated as a multi-selection, using the first-item and
        // last-item checks.
        val grewUpInInvalid = currentData.grewUpIn.isMultiSelectionInvalid() && currentData.grewUpIn.isVisible
        val ethnicityInvalid = currentData.ethnicity.isSelectionInvalid() && currentData.ethnicity.isVisible
        val residencyStatusInvalid = currentData.residencyStatus.isSelectionInvalid() && currentData.residencyStatus.isVisible
        val subCommunityInvalid = currentData.subCommunity.isSelectionInvalid() && currentData.subCommunity.isVisible

        // Each helper receives the previous helper's result, so messages accumulate on one form;
        // passing currentData to a later helper would discard the errors set before it.
        var updatedData = currentData

        updatedData = applyStateError(updatedData, stateInvalid)
        updatedData = applyCityError(updatedData, cityInvalid)
        updatedData = applyMaritalStatusError(updatedData, maritalInvalid)
        updatedData = applyHeightError(updatedData, heightInvalid)
        // Sub-community is applied here, after height, although its flag is computed last; only
        // the order of apply calls determines the sequence of updater runs.
        updatedData = applySubCommunityError(updatedData, subCommunityInvalid)
        updatedData = applyDistrictError(updatedData, districtInvalid)
        updatedData = applyChildrenOptionError(updatedData, childrenOptionInvalid)
        updatedData = applyNumberOfChildrenError(updatedData, numberOfChildrenInvalid)
        updatedData = applyLivingSinceError(updatedData, livingSinceInvalid)
        updatedData = applyGrewUpInError(updatedData, grewUpInInvalid)
        updatedData = applyEthnicityError(updatedData, ethnicityInvalid)
        updatedData = applyResidencyStatusError(updatedData, residencyStatusInvalid)


        // The OR covers exactly the twelve flags handed to the helpers, so it is true precisely
        // when at least one field received a message in this pass.
        val hasValidationErrors =

            stateInvalid || cityInvalid || maritalInvalid || heightInvalid ||
            subCommunityInvalid || districtInvalid || childrenOptionInvalid ||
            numberOfChildrenInvalid || livingSinceInvalid || grewUpInInvalid ||
            ethnicityInvalid || residencyStatusInvalid
        // The returned form is the input instance itself when no flag is set, since every helper
        // then returned its argument unchanged.
        return ValidationStep.ResponseDTO(
            viewData = updatedData,
            hasValidationErrors = hasValidationErrors,
        )
    }
}
