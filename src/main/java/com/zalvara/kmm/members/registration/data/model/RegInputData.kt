package com.zalvara.kmm.members.registration.data.model

/**
 * What the member has entered on the first registration pages so far (values of the chosen
 * options); null until entered. Page 1.1: for whom and gender; 1.2: name and date of birth
 * (yyyy-MM-dd); 1.3: religion, mother tongue (community) and country of living; 1.4: email and
 * mobile number. Pages 2.x: where she lives and her community, marital status, looks and diet,
 * education and career, about her.
 */
data class RegInputData(
    val profileFor: String? = null,
    val gender: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val religion: String? = null,
    val motherTongue: String? = null,
    val country: String? = null,
    val emailId: String? = null,
    val mobileCountryCode: String? = null,
    val mobileCountry: String? = null,
    val mobileNumber: String? = null,
    val maritalStatus: String? = null,
    val district: String? = null,
    val residencyStatus: String? = null,
    val livingSince: String? = null,
    val grewUpIn: List<String> = emptyList(),
    val ethnicity: String? = null,
    val subCommunity: String? = null,
    val casteNoBar: Boolean = false,
    val haveChildren: String? = null,
    val numberOfChildren: String? = null,
    val height: String? = null,
    val diet: String? = null,
    val state: String? = null,
    val city: String? = null,
    val qualification: String? = null,
    val college: String? = null,
    val collegeOther: String? = null,
    val workingWith: String? = null,
    val workingAs: String? = null,
    val companyName: String? = null,
    val business: String? = null,
    val annualIncome: String? = null,
    val aboutMe: String? = null,
    /** The about-me text the server suggested (the page's template), sent along with the member's own. */
    val templateAboutMe: String? = null,
    /** The second step's page to resume on (a page key such as "#redesign_reg2_3"), from a saved draft. */
    val landingPage: String = "",
    /** Whether the member's contact details hold no mobile number (null: not known). */
    val isMobileNumberEmpty: Boolean? = null,
    val affiliated: Boolean = false,
    /** Whether page 2.3's resume heading ("welcome back") was shown in this registration. */
    val isWelcomeBackHeaderShown: Boolean = false,
) {
    /** Page 2.3 asks for the mobile number only when the member has none yet. */
    val canCaptureMobileNumber: Boolean get() = isMobileNumberEmpty ?: mobileNumber.isNullOrBlank()
}
