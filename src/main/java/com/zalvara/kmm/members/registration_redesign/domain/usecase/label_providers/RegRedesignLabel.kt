/*
 * Names each text of the redesigned second registration step as a label key, in rows: location and
 * community, marital status and looks, education and career, then about-me, affiliated sites,
 * buttons and page headings.
 */
package com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers

import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider

/** The redesigned page 2's labels, resolved by the label provider for the member's gender and relation. */
enum class RegRedesignLabel : IRegLabelProvider.LabelKey {
    State, City, District, LivingUSSince, GrewUpIn, ResidencyStatus, SubCommunity, CastNoBar, Ethnicity,
    MaritalStatus, HaveChildren, NumberOfChildren, Height, Diet,
    HighestQualification, HighestCollege, AnotherCollege,
    WorkingWith, WorkingAs, CompanyName, Business, AnnualIncome, Mobile,
    AboutMe, AboutMeTip, AboutMeAssistanceTitle, AboutMeAssistanceBody,
    OptInAffiliatedSites, OptOutAffiliatedSites, ToolTipForAffiliatedSites,
    /**
     * Each button has a normal text and a loading text.
     */
    CreateProfileButtonText, CreateProfileButtonLoadingText, ContinueButtonText, ContinueButtonLoadingText,
    /**
     * Default headings are named for pages 2.1, 2.3, 2.4 and 2.5 only.
     */
    Reg2x1DefaultHeading, Reg2x3DefaultHeading, Reg2x4DefaultHeading, Reg2x5DefaultHeading,
}
