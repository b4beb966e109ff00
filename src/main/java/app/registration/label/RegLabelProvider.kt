/*
 * Turns a registration label key, the profile's gender and the registrant's relation to that
 * profile into display text for the redesigned registration screens. resolveLabel is the entry
 * point. It reads the first name from the extras map, sends Self to labelWithPlaceholder, and
 * sends Parent, Sibling, Friend and Relative to labelForMale or labelForFemale by gender. Each of
 * those three maps the key to a string resource fetched through strLoader with an id from
 * strConstants, to a fixed text, or to a private helper that picks wording from gender and
 * relation. Unmatched keys or relations yield an empty string.
 */
package app.registration.label

import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.LabelKey
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import app.strings.StringConstants

/**
 * Holds no mutable state: every call reads strings afresh from strLoader, so results follow
 * whatever that loader returns for the ids strConstants hands out.
 */
class RegLabelProvider(
    private val strLoader: IStringLoader,
    private val strConstants: StringConstants,
) : IRegLabelProvider {

    /**
     * Builds the About Me heading from literal English text rather than resources. For Parent and
     * Sibling only GenderEnum.MALE selects son or brother; any other gender value gives daughter
     * or sister, so Parent with a non-MALE gender yields "About my daughter".
     */
    private fun aboutMe(gender: GenderEnum, relationIs: RelationIs?): String {
        // A null relation short-circuits to the first-person heading before the when is reached.
        relationIs ?: return "About Me"
        return when (relationIs) {
            RelationIs.Self -> "About yourself"
            RelationIs.Parent -> if (gender == GenderEnum.MALE) "About my son" else "About my daughter"
            RelationIs.Sibling -> if (gender == GenderEnum.MALE) "About my brother" else "About my sister"
            RelationIs.Friend -> "About my friend"
            RelationIs.Relative -> "About my relative"
            else -> "About"
        }
    }

    /**
     * Self reads its own resource. The four other relations share one resource used as a format
     * pattern, with "him" for MALE and "her" for every other gender as its argument. Relations
     * outside these five fall back to "About".
     */
    private fun assistanceBody(gender: GenderEnum, relationIs: RelationIs?): String {
        // A null relation returns the literal "About Me" here too, without touching strLoader.
        relationIs ?: return "About Me"
        return when (relationIs) {
            RelationIs.Self -> strLoader.getString(strConstants.selfAssistanceBody())
            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative ->
                String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceBody()), if(gender == GenderEnum.MALE) "him" else "her")
            else -> "About"
        }
    }

    /**
     * Every branch formats the same aboutMeAssistanceTitle resource and differs only in the
     * inserted word. Each inserted word starts with its own space, so null, Self and unmatched
     * relations can pass an empty string and add nothing. For example, Sibling with a non-MALE
     * gender inserts " sister's".
     */
    private fun assistanceTitle(gender: GenderEnum, relationIs: RelationIs?): String {
        relationIs ?: return String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), "")
        return when (relationIs) {
            RelationIs.Self -> String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), "")
            RelationIs.Parent -> String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), if (gender == GenderEnum.MALE) " son's" else " daughter's" )
            RelationIs.Sibling -> String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), if (gender == GenderEnum.MALE) " brother's" else " sister's")
            RelationIs.Friend -> String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), " friend's")
            RelationIs.Relative ->String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), " relative's")
            else ->String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceTitle()), "")
        }
    }

    /**
     * The affiliated-sites opt-out and opt-in texts are fixed strings returned as is, unlike most
     * labels here, which come from strLoader.
     */
    private fun optOutAffiliatedSitesText(): String {
        return "Do not add my Profile to Matchsite.example's affiliated Matchmaking services"
    }

    private fun optInAffiliatedSitesText(): String {
        return "Add my Profile to Matchsite.example's affiliated Matchmaking services"
    }

    /**
     * Compares case-insensitively, so "You" or "YOU" also become "your". Any other string, such as
     * "alex's", is returned unchanged.
     */
    private fun String.toPossessive(): String {
        return if (this.lowercase() == "you") "your"
            else this
    }

    /**
     * Uppercases only the first character and leaves the rest untouched, so "alex's" becomes
     * "Alex's"; an empty string stays empty.
     */
    private fun String.capitalizeFirst(): String {
        return this.replaceFirstChar { it.uppercase() }
    }

    // The user's own profile is addressed as "you"; for relatives and friends the member's first name is used in possessive form.
    override fun resolveLabel(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any>
    ): String {
        // The Name extra is read only when its key is present and is cast to String, so a value of
        // another type throws ClassCastException. Without the key the name is empty, and the male
        // and female paths receive just "'s".
        val firstName = if(extras.containsKey(IRegLabelProvider.Extras.Name)) extras[IRegLabelProvider.Extras.Name] as String else ""
        // A null relation, or any relation besides the five listed, matches else and gives an
        // empty label, so the null branches of the about-me helpers are never reached through this
        // method.
        return when (relationIs) {
            // Self passes the literal "you" as the placeholder; only the two formatted heading
            // keys in labelWithPlaceholder use it.
            RelationIs.Self -> labelWithPlaceholder(key, gender, relationIs, "you")
            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative -> {
                // Only GenderEnum.MALE goes to the his-labels, and every other gender value uses
                // the her-labels. The name is passed in possessive form, so a first name "alex"
                // arrives as "alex's".
                if(gender == GenderEnum.MALE)
                    labelForMale(key, gender, relationIs, "$firstName's")
                else
                    labelForFemale(key, gender, relationIs, "$firstName's")
            }
            else -> ""
        }
    }

    /**
     * Female counterpart of labelForMale. The per-field keys map to the strConstants resources
     * named with her, while the tip, mobile, affiliated-sites, button and heading keys share the
     * same resources as the other two forms. firstName is expected to carry the possessive suffix
     * already, as resolveLabel supplies it. Any key not listed returns an empty string.
     */
    fun labelForFemale(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, firstName: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.herStateLabel())
            RegRedesignLabel.City -> strLoader.getString(strConstants.herCityLabel())
            RegRedesignLabel.District -> strLoader.getString(strConstants.herDistrictLabel())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.herLivingUSSinceLabel())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.herGrewUpInLabel())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.herResidencyStatusLabel())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.herEthnicityLabel())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.herMaritalStatusLabel())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.herHaveChildrenLabel())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.herNumberOfChildrenLabel())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.herDietLabel())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.herHeightLabel())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.herSubCommunityLabel())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.herCastNoBarLabel())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.herHighestQualificationLabel())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.herWorkingWithLabel())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.herWorkingAsLabel())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.herCompanyNameLabel())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.herAnnualIncomeLabel())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.herHighestCollegeLabel())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.herAnotherCollegeLabel())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.herBusinessLabel())
            // This key, along with the assistance title and body below, ignores the her-resources
            // and takes its wording from the gender and relation arguments. A caller passing MALE
            // here would therefore get "son" or "brother" text inside the female labels.
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTipLabel())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            // The loading text for both buttons comes from the same createProfileButtonLoadingText resource.
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            // The possessive name is capitalized before formatting, so "alex's" fills the pattern
            // as "Alex's". Reg2x5 does the same, while Reg2x3 and Reg2x4 return their resource
            // unformatted.
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            else -> ""
        }
    }

    /**
     * Mirrors labelForFemale key for key, swapping the her-resources for his-resources. Every key
     * outside the per-field group resolves to the same text in both methods. A new key must
     * therefore be added here, in labelForFemale and in labelWithPlaceholder, or it falls to the
     * empty else branch.
     */
    fun labelForMale(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, firstName: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.hisStateLabel())
            RegRedesignLabel.City -> strLoader.getString(strConstants.hisCityLabel())
            RegRedesignLabel.District -> strLoader.getString(strConstants.hisDistrictLabel())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.hisLivingUSSinceLabel())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.hisGrewUpInLabel())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.hisResidencyStatusLabel())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.hisEthnicityLabel())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.hisMaritalStatusLabel())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.hisHaveChildrenLabel())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.hisNumberOfChildrenLabel())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.hisDietLabel())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.hisHeightLabel())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.hisSubCommunityLabel())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.hisCastNoBarLabel())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.hisHighestQualificationLabel())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.hisWorkingWithLabel())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.hisWorkingAsLabel())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.hisCompanyNameLabel())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.hisAnnualIncomeLabel())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.hisHighestCollegeLabel())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.hisAnotherCollegeLabel())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.hisBusinessLabel())
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTipLabel())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            else -> ""
        }
    }

    /**
     * Forwards the resource id to getStringResource unchanged. As a member extension it can be
     * called only where a RegLabelProvider instance is in scope, as in the label methods here.
     */
    fun IStringLoader.getString(resource: Int): String = this.getStringResource(resource)

    /**
     * Second-person form used for Self. The per-field keys map to the strConstants resources named
     * with your, and placeHolder feeds only the Reg2x1 and Reg2x5 headings. Unlike the male and
     * female paths, the placeholder is not capitalized.
     */
    fun labelWithPlaceholder(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, placeHolder: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.yourStateLabel())
            RegRedesignLabel.City -> strLoader.getString(strConstants.yourCityLabel())
            RegRedesignLabel.District -> strLoader.getString(strConstants.yourDistrictLabel())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.yourLivingUSSinceLabel())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.yourGrewUpInLabel())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.yourResidencyStatusLabel())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.yourEthnicityLabel())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.yourMaritalStatusLabel())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.yourHaveChildrenLabel())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.yourNumberOfChildrenLabel())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.yourDietLabel())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.yourHeightLabel())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.yourSubCommunityLabel())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.yourCastNoBarLabel())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.yourHighestQualificationLabel())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.yourWorkingWithLabel())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.yourWorkingAsLabel())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.yourCompanyNameLabel())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.yourAnnualIncomeLabel())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.yourHighestCollegeLabel())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.yourAnotherCollegeLabel())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.yourBusinessLabel())
            // Through resolveLabel the relation here is always Self. This key therefore reads
            // "About yourself", the assistance body uses the self resource, and the assistance
            // title inserts an empty string.
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTipLabel())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            // Reg2x1 takes the possessive form: with "you" it receives "your", while Reg2x5 below
            // receives "you" unchanged.
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()),  placeHolder.toPossessive())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), placeHolder)
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.createProfileButtonLoadingText())
            else -> ""
        }
    }
}
