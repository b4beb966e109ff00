/*
 * Gives every registration validation field one fixed English message. The when expression covers
 * the enum with no else branch, so adding a constant to ValidationField stops compilation until it
 * gets a message here. The result depends only on the field, with no state or lookups involved.
 */
package registration.providers

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider.ValidationField

/**
 * The message the registration pages show under a field that is left empty or holds a value the
 * page refuses: a choice to make for the lists, what to write for the texts.
 */
class RegistrationValidationErrorProvider : IRegValidationErrorProvider {

    override fun getValidationMessage(field: ValidationField): String = when (field) {
        ValidationField.State -> "Please select a state"
        ValidationField.City -> "Please select a city"
        ValidationField.District -> "Please select a district"
        ValidationField.MaritalStatus -> "Please select a marital status"
        ValidationField.Height -> "Please select a height"
        ValidationField.SubCommunity -> "Please select a sub-community"
        ValidationField.ChildrenOption -> "Please select whether there are children"
        ValidationField.NumberOfChildren -> "Please select the number of children"
        ValidationField.LivingSince -> "Please select since when"
        ValidationField.GrewUpIn -> "Please select where grew up"
        ValidationField.ResidencyStatus -> "Please select a residency status"
        ValidationField.Ethnicity -> "Please select an ethnicity"
        ValidationField.Diet -> "Please select a diet"
        ValidationField.Qualification -> "Please select the highest qualification"
        ValidationField.AnnualIncome -> "Please select an annual income"
        ValidationField.AboutMe -> "Please write a few words about the profile"
        // Only this text carries the number 50. This class applies no length check itself.
        ValidationField.AboutMeBelowLimit -> "Please write at least 50 characters"
        ValidationField.Mobile -> "Please enter a valid mobile number"
        ValidationField.CountryCode -> "Please select a country code"
    }
}
