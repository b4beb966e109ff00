package app.registration.label

import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.LabelKey
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import app.profile.card.ColorTokens

/**
 * Resolves each registration label key to display text in one of three variants: self, male or
 * female. resolveLabel chooses the variant from relationIs and gender, and every resource id comes
 * from strConstants.
 */
class RegLabelProvider(
    private val strLoader: IStringLoader,
    private val strConstants: ColorTokens,
) : IRegLabelProvider {

    /**
     * A null relation gives "About Me", and an unlisted relation gives "About". The early return
     * lets the when below treat relationIs as non-null. Only Parent and Sibling vary by gender,
     * and any non-MALE gender takes the female wording.
     */
    private fun aboutMe(gender: GenderEnum, relationIs: RelationIs?): String {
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
     * A null relation returns the literal "About Me" rather than a loaded string. Self uses its
     * own resource unformatted, and the other relations fill one placeholder with "him" for MALE
     * and "her" otherwise.
     */
    private fun assistanceBody(gender: GenderEnum, relationIs: RelationIs?): String {
        relationIs ?: return"About Me"
        return when (relationIs) {
            RelationIs.Self -> strLoader.getString(strConstants.aboutMeAssistanceBodySelf())
            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative ->
                String.format(strLoader.getStringResource(strConstants.aboutMeAssistanceBodyOthers()), if(gender == GenderEnum.MALE) "him" else "her")
            else -> "About"
        }
    }

    private fun assistanceTitle(gender: GenderEnum, relationIs: RelationIs?): String {
        // Each format argument carries its own leading space. So the empty argument for null, Self
        // and unlisted relations adds no stray space, while Parent with MALE inserts " son's".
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
     * This is fixed text, not loaded through strLoader, so it reads the same in every variant and
     * for every relation.
     */
    private fun optOutAffiliatedSitesText(): String {
        return "Do not add my Profile to Matchsite.example's affiliated Matchmaking services"
    }

    private fun optInAffiliatedSitesText(): String {
        return "Add my Profile to Matchsite.example's affiliated Matchmaking services"
    }

    /**
     * The match ignores case but the result is always lowercase, so "You" and "YOU" both become
     * "your". Any other string, including a name already ending in "'s", passes through untouched.
     */
    private fun String.toPossessive(): String {
        return if (this.lowercase() == "you") "your"
            else this
    }

    /**
     * Only the first character is uppercased and the rest is kept as is. An empty string stays
     * empty, so a missing name still yields "'s".
     */
    private fun String.capitalizeFirst(): String {
        return this.replaceFirstChar { it.uppercase() }
    }

    // The user's own profile is addressed as "you"; for relatives and friends the member's first name is used in possessive form.
    override fun resolveLabel(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any?>
    ): String {
        // Name is optional. When absent, firstName is "" and headings get just "'s". When present,
        // its value must be a non-null String or the cast throws. For example, "alex" becomes
        // "alex's" below, and the headings show "Alex's".
        val firstName = if(extras.containsKey(IRegLabelProvider.Extras.Name)) extras[IRegLabelProvider.Extras.Name] as String else ""
        // A null or unlisted relationIs gives "" for every key, including keys whose text does not
        // depend on the relation.
        return when (relationIs) {
            RelationIs.Self -> labelWithPlaceholder(key, gender, relationIs, "you")
            RelationIs.Parent,
            RelationIs.Sibling,
            RelationIs.Friend,
            RelationIs.Relative -> {
                // Only MALE picks the male variant; every other gender value gets the female
                // variant.
                if(gender == GenderEnum.MALE)
                    labelForMale(key, gender, relationIs, "$firstName's")
                else
                    labelForFemale(key, gender, relationIs, "$firstName's")
            }
            else -> ""
        }
    }

    /**
     * The firstName parameter arrives already possessive, for example "alex's". Keys not listed
     * here give "".
     */
    fun labelForFemale(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, firstName: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.stateLabelFemale())
            RegRedesignLabel.City -> strLoader.getString(strConstants.cityLabelFemale())
            RegRedesignLabel.District -> strLoader.getString(strConstants.districtLabelFemale())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.livingUsSinceLabelFemale())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.grewUpInLabelFemale())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.residencyStatusLabelFemale())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.ethnicityLabelFemale())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.maritalStatusLabelFemale())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.haveChildrenLabelFemale())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.numberOfChildrenLabelFemale())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.dietLabelFemale())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.heightLabelFemale())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.subCommunityLabelFemale())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.castNoBarLabelFemale())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.highestQualificationLabelFemale())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.workingWithLabelFemale())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.workingAsLabelFemale())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.companyNameLabelFemale())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.annualIncomeLabelFemale())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.highestCollegeLabelFemale())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.anotherCollegeLabelFemale())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.businessLabelFemale())
            // The AboutMe text depends on both relation and gender, which is why those arguments
            // are passed through even in the gendered variants.
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            // From here to CreateProfileButtonLoadingText, the resource does not change with
            // gender or relation; all three variants load the same id.
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTip())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            // The loading text for both buttons comes from the same loadingButtonText resource.
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            // The name is capitalised here because it may start the heading. The male variant
            // formats this key the same way, so for these keys only the relation-specific helpers
            // differ by gender.
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            else -> ""
        }
    }

    /**
     * This mirrors labelForFemale key for key. Any key added to one variant needs adding to the
     * others, or it falls through to "".
     */
    fun labelForMale(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, firstName: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.stateLabelMale())
            RegRedesignLabel.City -> strLoader.getString(strConstants.cityLabelMale())
            RegRedesignLabel.District -> strLoader.getString(strConstants.districtLabelMale())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.livingUsSinceLabelMale())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.grewUpInLabelMale())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.residencyStatusLabelMale())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.ethnicityLabelMale())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.maritalStatusLabelMale())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.haveChildrenLabelMale())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.numberOfChildrenLabelMale())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.dietLabelMale())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.heightLabelMale())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.subCommunityLabelMale())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.castNoBarLabelMale())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.highestQualificationLabelMale())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.workingWithLabelMale())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.workingAsLabelMale())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.companyNameLabelMale())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.annualIncomeLabelMale())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.highestCollegeLabelMale())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.anotherCollegeLabelMale())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.businessLabelMale())
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTip())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), firstName.capitalizeFirst())
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            else -> ""
        }
    }

    /**
     * This delegates straight to getStringResource, so the getString and getStringResource calls
     * in this class load text the same way. As a member extension it is only visible inside this
     * class.
     */
    fun IStringLoader.getString(resource: Int): String = this.getStringResource(resource)

    /**
     * resolveLabel calls this only for Self, with placeHolder "you". The gender and relationIs
     * arguments reach just the About Me helpers.
     */
    fun labelWithPlaceholder(key: LabelKey, gender: GenderEnum, relationIs: RelationIs?, placeHolder: String): String {
        return when (key) {
            RegRedesignLabel.State -> strLoader.getString(strConstants.stateLabelSelf())
            RegRedesignLabel.City -> strLoader.getString(strConstants.cityLabelSelf())
            RegRedesignLabel.District -> strLoader.getString(strConstants.districtLabelSelf())
            RegRedesignLabel.LivingUSSince -> strLoader.getString(strConstants.livingUsSinceLabelSelf())
            RegRedesignLabel.GrewUpIn -> strLoader.getString(strConstants.grewUpInLabelSelf())
            RegRedesignLabel.ResidencyStatus -> strLoader.getString(strConstants.residencyStatusLabelSelf())
            RegRedesignLabel.Ethnicity -> strLoader.getString(strConstants.ethnicityLabelSelf())
            RegRedesignLabel.MaritalStatus -> strLoader.getString(strConstants.maritalStatusLabelSelf())
            RegRedesignLabel.HaveChildren -> strLoader.getString(strConstants.haveChildrenLabelSelf())
            RegRedesignLabel.NumberOfChildren -> strLoader.getString(strConstants.numberOfChildrenLabelSelf())
            RegRedesignLabel.Diet -> strLoader.getString(strConstants.dietLabelSelf())
            RegRedesignLabel.Height -> strLoader.getString(strConstants.heightLabelSelf())
            RegRedesignLabel.SubCommunity -> strLoader.getString(strConstants.subCommunityLabelSelf())
            RegRedesignLabel.CastNoBar -> strLoader.getString(strConstants.castNoBarLabelSelf())
            RegRedesignLabel.HighestQualification -> strLoader.getString(strConstants.highestQualificationLabelSelf())
            RegRedesignLabel.WorkingWith -> strLoader.getString(strConstants.workingWithLabelSelf())
            RegRedesignLabel.WorkingAs -> strLoader.getString(strConstants.workingAsLabelSelf())
            RegRedesignLabel.CompanyName -> strLoader.getString(strConstants.companyNameLabelSelf())
            RegRedesignLabel.AnnualIncome -> strLoader.getString(strConstants.annualIncomeLabelSelf())
            RegRedesignLabel.HighestCollege -> strLoader.getString(strConstants.highestCollegeLabelSelf())
            RegRedesignLabel.AnotherCollege -> strLoader.getString(strConstants.anotherCollegeLabelSelf())
            RegRedesignLabel.Business -> strLoader.getString(strConstants.businessLabelSelf())
            RegRedesignLabel.AboutMe -> aboutMe(gender, relationIs)
            RegRedesignLabel.AboutMeTip -> strLoader.getString(strConstants.aboutMeTip())
            RegRedesignLabel.Mobile -> strLoader.getString(strConstants.mobileLabel())
            RegRedesignLabel.OptInAffiliatedSites -> optInAffiliatedSitesText()
            RegRedesignLabel.OptOutAffiliatedSites -> optOutAffiliatedSitesText()
            RegRedesignLabel.ToolTipForAffiliatedSites -> strLoader.getString(strConstants.affiliatedSitesToolTip())
            RegRedesignLabel.CreateProfileButtonText -> strLoader.getString(strConstants.createProfileButtonText())
            RegRedesignLabel.CreateProfileButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            // Only this heading gets the possessive form. With "you" it formats with "your", while
            // Reg2x5 below receives "you" unchanged.
            RegRedesignLabel.Reg2x1DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x1DefaultHeading()),  placeHolder.toPossessive())
            RegRedesignLabel.Reg2x3DefaultHeading -> strLoader.getStringResource(strConstants.reg2x3DefaultHeading())
            RegRedesignLabel.Reg2x4DefaultHeading -> strLoader.getStringResource(strConstants.reg2x4DefaultHeading())
            // Unlike Reg2x1, the placeholder is inserted without toPossessive or capitalisation.
            RegRedesignLabel.Reg2x5DefaultHeading -> String.format(strLoader.getStringResource(strConstants.reg2x5DefaultHeading()), placeHolder)
            RegRedesignLabel.AboutMeAssistanceTitle -> assistanceTitle(gender, relationIs)
            RegRedesignLabel.AboutMeAssistanceBody -> assistanceBody(gender, relationIs)
            RegRedesignLabel.ContinueButtonText -> strLoader.getStringResource(strConstants.continueButtonText())
            RegRedesignLabel.ContinueButtonLoadingText -> strLoader.getString(strConstants.loadingButtonText())
            else -> ""
        }
    }
}
