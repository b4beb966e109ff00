/*
 * Declares how registration screens get display text. A label key is resolved against the member's
 * gender and an optional relation, plus optional extra values, and the result is a single string.
 * The enums here define the accepted keys, extras and relations.
 */
package com.zalvara.kmm.members.registration.domain.usecase.label_providers

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum

interface IRegLabelProvider {

    /**
     * Marker interface, so resolveLabel can take keys other than the Label enum.
     */
    interface LabelKey
    enum class Label : LabelKey {
        SubmitMobileNumberForVerification,
        ResendOtpForVerification,
        SubmitOtpForVerification,

        State,
        MaritalStatus,
        HaveChildren,
        Diet,
        Height,
        SubCommunity,
        LivingUSSince,
        ResidencyStatus,
        HighestQualification,
        WorkingWith,
        WorkingAs,
        CompanyName,
        AnnualIncome,
        CountryCode,
        District,
        City,
        NumberOfChildren,
        CastNoBar,
        GrewUpIn,
        HighestCollege,
        AnotherCollege,
        Business,
        AboutMe,
        Mobile,
        Ethnicity,
        AboutMeTip,
        AboutMeAssistanceTitle,
        AboutMeAssistanceBody,
        OptInAffiliatedSites,
        OptOutAffiliatedSites,
        ToolTipForAffiliatedSites,

        CreateProfileButtonText,
        CreateProfileButtonLoadingText,
        Reg2x1DefaultHeading,
        Reg2x1ResumeHeading,
        Reg2x2DefaultHeading,
        Reg2x2ResumeHeading,
        Reg2x3DefaultHeading,
        Reg2x3ResumeHeading,
        ContinueButtonText,
        ContinueButtonLoadingText
    }

    /**
     * Keys for the extras map that is passed to resolveLabel. Values are untyped, so each
     * implementation must cast them itself.
     */
    enum class Extras {
        Name
    }

    enum class RelationIs {
        Self,
        Parent,
        Sibling,
        Friend,
        Relative
    }

    /**
     * relationIs may be null, and extras defaults to an empty map when the caller passes none.
     */
    fun resolveLabel(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<Extras, Any> = mapOf()
    ): String
}
