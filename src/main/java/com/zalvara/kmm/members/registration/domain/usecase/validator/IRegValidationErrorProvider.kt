/*
 * Declares the registration form fields that can fail validation; implementations return the
 * message text for each field through getValidationMessage.
 */
package com.zalvara.kmm.members.registration.domain.usecase.validator

interface IRegValidationErrorProvider {
    enum class ValidationField {
        State,
        City,
        MaritalStatus,
        Height,
        SubCommunity,
        District,
        ChildrenOption,
        NumberOfChildren,
        LivingSince,
        GrewUpIn,
        ResidencyStatus,
        Ethnicity,
        Diet,
        Qualification,
        AnnualIncome,
        AboutMe,
        /**
         * AboutMe and AboutMeBelowLimit are separate keys, so each can map to its own message.
         */
        AboutMeBelowLimit,
        Mobile,
        CountryCode
    }
    fun getValidationMessage(field: ValidationField):String
}
