/*
 * Maps the label getters to Android string resource ids. Each getter returns the Int id, not the
 * text, so the text is looked up only when a loader resolves it. The getters cover four areas: the
 * number-verification texts, the registration pages' labels, the ID form, and the email error. The
 * constructor takes no arguments, so injection builds this class without any dependencies.
 */
package app.strings

import com.yadavshaadi.android.R

/**
 * The string resources of the shared label texts, by the names the label providers read them
 * under; the string loader resolves each id in the app's current language.
 */
class StringConstants @javax.inject.Inject constructor() : constants.IStringConstants {
    /**
     * Every getter in this block returns a number_verification_ resource except
     * getString_locale_0375, which returns the general R.string.verify. The getter names say
     * nothing about the text, so this list is the only link between a getter and its string.
     */
    fun getString_Local_0336(): Int = R.string.number_verification_setting_header
    fun getString_Local_0290(): Int = R.string.number_verification_phone_verified
    fun getString_Z79(): Int = R.string.number_verification_subtitle
    fun getString_locale_0085(): Int = R.string.number_verification_edit
    /**
     * The enter-pin, request-pin, resend-pin and pin-sent texts each have their own getter (0394,
     * 0350, 0362 and 0321). A change to one of these resources affects only that getter.
     */
    fun getString_locale_0394(): Int = R.string.number_verification_enter_pin
    fun getString_locale_0295(): Int = R.string.number_verification_auto_read_otp
    fun getString_locale_0350(): Int = R.string.number_verification_request_pin
    fun getString_locale_0375(): Int = R.string.verify
    fun getString_external_0064(): Int = R.string.number_verification_verify_contact_details
    fun getString_locale_0299(): Int = R.string.number_verification_trust_message
    fun getString_locale_0041(): Int = R.string.number_verification_verify_mobile_message
    fun getString_locale_0362(): Int = R.string.number_verification_resend_pin
    /**
     * getString_13 and getString_locale_0286 both return error texts, but they are separate
     * resources: one for the valid-pin error and one for the OTP error.
     */
    fun getString_13(): Int = R.string.number_verification_valid_pin_error
    fun getString_locale_0286(): Int = R.string.number_verification_otp_error
    fun getString_locale_0160(): Int = R.string.number_verification_exit
    /**
     * Each id is an Int field of the generated R class. If a resource is removed or renamed, the
     * build fails here rather than at run time.
     */
    fun getString_locale_0321(): Int = R.string.number_verification_pin_sent

    // the registration pages' labels (RegistrationLabelProvider): "your" for the member's own
    // profile, his/her for someone else's
    fun aboutMeAssistanceBody(): Int = R.string.reg_label_about_me_assistance_body
    /**
     * These getters take no parameters and have no her, his or your variant, so the same resource
     * is returned whoever's profile is being filled in.
     */
    fun aboutMeAssistanceTitle(): Int = R.string.reg_label_about_me_assistance_title
    fun aboutMeTipLabel(): Int = R.string.reg_label_about_me_tip_label
    fun affiliatedSitesToolTip(): Int = R.string.reg_label_affiliated_sites_tool_tip
    /**
     * The create-profile button's loading text and its normal text are two separate resources.
     * Nothing in this class chooses between them.
     */
    fun createProfileButtonLoadingText(): Int = R.string.reg_label_create_profile_button_loading_text
    fun createProfileButtonText(): Int = R.string.reg_label_create_profile_button_text
    /**
     * The her, his and your sets hold the same 22 fields in the same alphabetical order, from
     * AnnualIncome to WorkingWith. Because the sets line up, a field sits at the same position in
     * each of them.
     */
    fun herAnnualIncomeLabel(): Int = R.string.reg_label_her_annual_income_label
    fun herAnotherCollegeLabel(): Int = R.string.reg_label_her_another_college_label
    fun herBusinessLabel(): Int = R.string.reg_label_her_business_label
    fun herCastNoBarLabel(): Int = R.string.reg_label_her_cast_no_bar_label
    fun herCityLabel(): Int = R.string.reg_label_her_city_label
    fun herCompanyNameLabel(): Int = R.string.reg_label_her_company_name_label
    fun herDietLabel(): Int = R.string.reg_label_her_diet_label
    fun herDistrictLabel(): Int = R.string.reg_label_her_district_label
    fun herEthnicityLabel(): Int = R.string.reg_label_her_ethnicity_label
    fun herGrewUpInLabel(): Int = R.string.reg_label_her_grew_up_in_label
    fun herHaveChildrenLabel(): Int = R.string.reg_label_her_have_children_label
    fun herHeightLabel(): Int = R.string.reg_label_her_height_label
    fun herHighestCollegeLabel(): Int = R.string.reg_label_her_highest_college_label
    fun herHighestQualificationLabel(): Int = R.string.reg_label_her_highest_qualification_label
    /**
     * LivingUSSince maps to a resource spelled living_ussince: the capitals are lower-cased and
     * not split by an underscore.
     */
    fun herLivingUSSinceLabel(): Int = R.string.reg_label_her_living_ussince_label
    fun herMaritalStatusLabel(): Int = R.string.reg_label_her_marital_status_label
    fun herNumberOfChildrenLabel(): Int = R.string.reg_label_her_number_of_children_label
    fun herResidencyStatusLabel(): Int = R.string.reg_label_her_residency_status_label
    fun herStateLabel(): Int = R.string.reg_label_her_state_label
    fun herSubCommunityLabel(): Int = R.string.reg_label_her_sub_community_label
    fun herWorkingAsLabel(): Int = R.string.reg_label_her_working_as_label
    fun herWorkingWithLabel(): Int = R.string.reg_label_her_working_with_label
    /**
     * The his set matches the her set above getter for getter. Only the prefix of the method name
     * and of the resource name differs.
     */
    fun hisAnnualIncomeLabel(): Int = R.string.reg_label_his_annual_income_label
    fun hisAnotherCollegeLabel(): Int = R.string.reg_label_his_another_college_label
    fun hisBusinessLabel(): Int = R.string.reg_label_his_business_label
    fun hisCastNoBarLabel(): Int = R.string.reg_label_his_cast_no_bar_label
    fun hisCityLabel(): Int = R.string.reg_label_his_city_label
    fun hisCompanyNameLabel(): Int = R.string.reg_label_his_company_name_label
    fun hisDietLabel(): Int = R.string.reg_label_his_diet_label
    fun hisDistrictLabel(): Int = R.string.reg_label_his_district_label
    fun hisEthnicityLabel(): Int = R.string.reg_label_his_ethnicity_label
    fun hisGrewUpInLabel(): Int = R.string.reg_label_his_grew_up_in_label
    fun hisHaveChildrenLabel(): Int = R.string.reg_label_his_have_children_label
    fun hisHeightLabel(): Int = R.string.reg_label_his_height_label
    fun hisHighestCollegeLabel(): Int = R.string.reg_label_his_highest_college_label
    fun hisHighestQualificationLabel(): Int = R.string.reg_label_his_highest_qualification_label
    fun hisLivingUSSinceLabel(): Int = R.string.reg_label_his_living_ussince_label
    fun hisMaritalStatusLabel(): Int = R.string.reg_label_his_marital_status_label
    fun hisNumberOfChildrenLabel(): Int = R.string.reg_label_his_number_of_children_label
    fun hisResidencyStatusLabel(): Int = R.string.reg_label_his_residency_status_label
    fun hisStateLabel(): Int = R.string.reg_label_his_state_label
    fun hisSubCommunityLabel(): Int = R.string.reg_label_his_sub_community_label
    fun hisWorkingAsLabel(): Int = R.string.reg_label_his_working_as_label
    fun hisWorkingWithLabel(): Int = R.string.reg_label_his_working_with_label
    fun mobileLabel(): Int = R.string.reg_label_mobile_label
    /**
     * There are five default headings, reg2x1 to reg2x5, each with its own resource. No getter
     * takes a page number, so a sixth heading would need a method of its own.
     */
    fun reg2x1DefaultHeading(): Int = R.string.reg_label_reg2x1_default_heading
    fun reg2x2DefaultHeading(): Int = R.string.reg_label_reg2x2_default_heading
    fun reg2x3DefaultHeading(): Int = R.string.reg_label_reg2x3_default_heading
    fun reg2x4DefaultHeading(): Int = R.string.reg_label_reg2x4_default_heading
    fun reg2x5DefaultHeading(): Int = R.string.reg_label_reg2x5_default_heading
    /**
     * The continue button and the three verification actions (submit mobile number, submit OTP,
     * resend OTP) have no her, his or your variants.
     */
    fun continueButtonText(): Int = R.string.reg_label_continue_button_text
    fun resendOtpForVerification(): Int = R.string.reg_label_resend_otp_for_verification
    fun resumeHeading(): Int = R.string.reg_label_resume_heading
    fun selfAssistanceBody(): Int = R.string.reg_label_self_assistance_body
    fun submitMobileNumberForVerification(): Int = R.string.reg_label_submit_mobile_number_for_verification
    fun submitOtpForVerification(): Int = R.string.reg_label_submit_otp_for_verification
    /**
     * The your set is the third of the three; its 22 getters match the her and his sets one for
     * one.
     */
    fun yourAnnualIncomeLabel(): Int = R.string.reg_label_your_annual_income_label
    fun yourAnotherCollegeLabel(): Int = R.string.reg_label_your_another_college_label
    fun yourBusinessLabel(): Int = R.string.reg_label_your_business_label
    fun yourCastNoBarLabel(): Int = R.string.reg_label_your_cast_no_bar_label
    fun yourCityLabel(): Int = R.string.reg_label_your_city_label
    fun yourCompanyNameLabel(): Int = R.string.reg_label_your_company_name_label
    fun yourDietLabel(): Int = R.string.reg_label_your_diet_label
    fun yourDistrictLabel(): Int = R.string.reg_label_your_district_label
    fun yourEthnicityLabel(): Int = R.string.reg_label_your_ethnicity_label
    fun yourGrewUpInLabel(): Int = R.string.reg_label_your_grew_up_in_label
    fun yourHaveChildrenLabel(): Int = R.string.reg_label_your_have_children_label
    fun yourHeightLabel(): Int = R.string.reg_label_your_height_label
    fun yourHighestCollegeLabel(): Int = R.string.reg_label_your_highest_college_label
    fun yourHighestQualificationLabel(): Int = R.string.reg_label_your_highest_qualification_label
    fun yourLivingUSSinceLabel(): Int = R.string.reg_label_your_living_ussince_label
    fun yourMaritalStatusLabel(): Int = R.string.reg_label_your_marital_status_label
    fun yourNumberOfChildrenLabel(): Int = R.string.reg_label_your_number_of_children_label
    fun yourResidencyStatusLabel(): Int = R.string.reg_label_your_residency_status_label
    fun yourStateLabel(): Int = R.string.reg_label_your_state_label
    fun yourSubCommunityLabel(): Int = R.string.reg_label_your_sub_community_label
    fun yourWorkingAsLabel(): Int = R.string.reg_label_your_working_as_label
    fun yourWorkingWithLabel(): Int = R.string.reg_label_your_working_with_label

    // the ID form's texts (IdVerificationRequestMapper) and its input errors (IdRequestValidator)
    fun addIdHeaderForName(): Int = R.string.id_form_add_id_header_for_name
    /**
     * The add-ID header, the success header and the success message each come in three forms:
     * ForName, Self and WithoutName. Which resource is used depends only on which getter is
     * called.
     */
    fun addIdHeaderSelf(): Int = R.string.id_form_add_id_header_self
    fun addIdHeaderWithoutName(): Int = R.string.id_form_add_id_header_without_name
    /**
     * The card number and the full name each have a hint and a label, stored as separate
     * resources.
     */
    fun cardNoHint(): Int = R.string.id_form_card_no_hint
    fun cardNoLabel(): Int = R.string.id_form_card_no_label
    fun dontRememberIdHeader(): Int = R.string.id_form_dont_remember_id_header
    fun dontRememberIdMessage(): Int = R.string.id_form_dont_remember_id_message
    fun fullNameHint(): Int = R.string.id_form_full_name_hint
    fun fullNameLabel(): Int = R.string.id_form_full_name_label
    /**
     * idRequiredError and nameRequiredError are the only overrides in the class. Changing their
     * signatures breaks this class's implementation of constants.IStringConstants.
     */
    override fun idRequiredError(): Int = R.string.id_form_id_required_error
    override fun nameRequiredError(): Int = R.string.id_form_name_required_error
    /**
     * The success header and success message below use the same three-way split as the add-ID
     * header above.
     */
    fun successHeaderForName(): Int = R.string.id_form_success_header_for_name
    fun successHeaderSelf(): Int = R.string.id_form_success_header_self
    fun successHeaderWithoutName(): Int = R.string.id_form_success_header_without_name
    fun successMessageForName(): Int = R.string.id_form_success_message_for_name
    fun successMessageSelf(): Int = R.string.id_form_success_message_self
    fun successMessageWithoutName(): Int = R.string.id_form_success_message_without_name

    // the email input's error (EmailInputValidator)
    fun invalidEmailMessage(): Int = R.string.login_invalid_email
}
