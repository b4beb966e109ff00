/*
 * Turns a registration form label key, the profile's gender and the relation of the person filling
 * in the form into display text. resolveLabel chooses a key-to-text table by relation:
 * placeholderLabel for Self, maleLabel or femaleLabel for Parent, Sibling, Friend and Relative,
 * and a short if chain for a null or unlisted relation. Each table mostly maps a key to a resource
 * id on stringConstants and reads it through the injected stringLoader; a few keys return fixed
 * English text or empty strings. Heading keys fill a loaded format string with a name run through
 * capitalizeFirst, and the About-me keys hand off to helpers that branch again on relation and
 * gender. The class holds no mutable state, so calls can come in any order.
 */
package app.experiments2

import app.strings.StringConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import java.util.Locale

//  Implementation of IRegLabelProvider that provides localized labels based on gender and relation. It delegates to the configured IStringLoader to fetch strings.
class RegistrationLabelProvider(private val stringLoader: IStringLoader, private val stringConstants: StringConstants) : IRegLabelProvider {
    /**
     * Builds the About-me field label from fixed English text rather than resources. A null
     * relation gives "About Me". For Parent and Sibling only MALE yields the male word and every
     * other gender yields the female one, so Parent with FEMALE gives "About my daughter *". The
     * else arm covers any RelationIs value beyond the five listed and returns a bare "About".
     */
    private fun aboutMeLabel(gender: GenderEnum, relation: IRegLabelProvider.RelationIs?): String {
        return relation?.let {
            when (it) {
                IRegLabelProvider.RelationIs.Self -> "About yourself *"
                IRegLabelProvider.RelationIs.Parent -> if (gender == GenderEnum.MALE) "About my son *" else "About my daughter *"
                IRegLabelProvider.RelationIs.Sibling -> if (gender == GenderEnum.MALE) "About my brother *" else "About my sister *"
                IRegLabelProvider.RelationIs.Friend -> "About my friend *"
                IRegLabelProvider.RelationIs.Relative -> "About my relative *"
                else -> "About"
            }
        } ?: "About Me"
    }

    /**
     * Table that resolveLabel uses when someone other than the member fills in the form and gender
     * is not MALE; State through Business read the "her" resources. The name arrives already in
     * possessive form ("<name>'s") and is used only by the heading keys, while gender and relation
     * go on unchanged to the About-me helpers. A key with no arm falls into else and gives an
     * empty string, so a new LabelKey added without a branch shows as blank text rather than
     * failing.
     */
    fun femaleLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relation: IRegLabelProvider.RelationIs?,
        name: String
    ): String {
        // Several arms use return inside a block; these leave femaleLabel directly with the same
        // value the arm would produce, so the result is unchanged.
        return when (key) {
            IRegLabelProvider.Label.State -> loadString(stringLoader, stringConstants.herStateLabel())
            IRegLabelProvider.Label.City -> loadString(stringLoader, stringConstants.herCityLabel())
            IRegLabelProvider.Label.District -> loadString(stringLoader, stringConstants.herDistrictLabel())
            IRegLabelProvider.Label.LivingUSSince -> loadString(stringLoader, stringConstants.herLivingUSSinceLabel())
            IRegLabelProvider.Label.GrewUpIn -> loadString(stringLoader, stringConstants.herGrewUpInLabel())
            IRegLabelProvider.Label.ResidencyStatus -> loadString(stringLoader, stringConstants.herResidencyStatusLabel())
            IRegLabelProvider.Label.Ethnicity -> loadString(stringLoader, stringConstants.herEthnicityLabel())
            IRegLabelProvider.Label.MaritalStatus -> loadString(stringLoader, stringConstants.herMaritalStatusLabel())
            IRegLabelProvider.Label.HaveChildren -> loadString(stringLoader, stringConstants.herHaveChildrenLabel())
            IRegLabelProvider.Label.NumberOfChildren -> loadString(stringLoader, stringConstants.herNumberOfChildrenLabel())
            IRegLabelProvider.Label.Diet -> loadString(stringLoader, stringConstants.herDietLabel())
            IRegLabelProvider.Label.Height -> loadString(stringLoader, stringConstants.herHeightLabel())
            IRegLabelProvider.Label.SubCommunity -> loadString(stringLoader, stringConstants.herSubCommunityLabel())
            IRegLabelProvider.Label.CastNoBar -> loadString(stringLoader, stringConstants.herCastNoBarLabel())
            IRegLabelProvider.Label.HighestQualification -> loadString(stringLoader, stringConstants.herHighestQualificationLabel())
            IRegLabelProvider.Label.WorkingWith -> loadString(stringLoader, stringConstants.herWorkingWithLabel())
            IRegLabelProvider.Label.WorkingAs -> loadString(stringLoader, stringConstants.herWorkingAsLabel())
            IRegLabelProvider.Label.CompanyName -> loadString(stringLoader, stringConstants.herCompanyNameLabel())
            IRegLabelProvider.Label.AnnualIncome -> loadString(stringLoader, stringConstants.herAnnualIncomeLabel())
            IRegLabelProvider.Label.HighestCollege -> loadString(stringLoader, stringConstants.herHighestCollegeLabel())
            IRegLabelProvider.Label.AnotherCollege -> loadString(stringLoader, stringConstants.herAnotherCollegeLabel())
            IRegLabelProvider.Label.Business -> loadString(stringLoader, stringConstants.herBusinessLabel())
            // Ignores name and pronoun and builds the text from relation and gender alone; reached
            // from resolveLabel, Sibling here gives "About my sister *".
            IRegLabelProvider.Label.AboutMe -> aboutMeLabel(gender, relation)
            IRegLabelProvider.Label.AboutMeTip -> loadString(stringLoader, stringConstants.aboutMeTipLabel())
            // CountryCode, and ContinueButtonText and ContinueButtonLoadingText further down,
            // return empty strings in all three tables.
            IRegLabelProvider.Label.CountryCode -> ""
            // Fixed text here, while placeholderLabel returns "Mobile No." with no asterisk and
            // resolveLabel's fallback reads mobileLabel from resources.
            IRegLabelProvider.Label.Mobile -> {
               return "Mobile no.*"
            }
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInMatchmakingText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutMatchmakingText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> loadString(stringLoader,
                stringConstants.affiliatedSitesToolTip())
            IRegLabelProvider.Label.CreateProfileButtonText -> loadString(stringLoader,
                stringConstants.createProfileButtonText())
            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> loadString(stringLoader,
                stringConstants.createProfileButtonLoadingText())
            // String.format fills the resource's first placeholder with the capitalized name, so
            // "sam's" goes in as "Sam's". A resource without a placeholder comes back unchanged
            // because extra arguments are ignored. The default locale is used for formatting.
            IRegLabelProvider.Label.Reg2x1DefaultHeading -> {
                 return String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()), capitalizeFirst(name))
            }

            // The three resume headings share one resource, so they render identical text for the
            // same name.
            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x2ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading -> {
                return String.format(stringLoader.getStringResource(stringConstants.resumeHeading()), capitalizeFirst(name))
            }

            // Unlike Reg2x1, the Reg2x2 and Reg2x3 default headings take no name.
            IRegLabelProvider.Label.Reg2x2DefaultHeading -> loadString(stringLoader,
                stringConstants.reg2x2DefaultHeading())
            IRegLabelProvider.Label.Reg2x3DefaultHeading -> loadString(stringLoader,
                stringConstants.reg2x3DefaultHeading())
            // These helpers receive gender and relation, not the table's name, so all three tables
            // return the same text for the same inputs.
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> aboutMeTitle(gender, relation)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> aboutMeBody(gender, relation)
            IRegLabelProvider.Label.ContinueButtonText,
            IRegLabelProvider.Label.ContinueButtonLoadingText -> ""
            // The three verification keys read the same resources here, in the other two tables
            // and in resolveLabel's fallback, so their text does not depend on relation.
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }

            IRegLabelProvider.Label.ResendOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }

            IRegLabelProvider.Label.SubmitOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }

            else -> ""
        }
    }

    /**
     * Mirror of femaleLabel using the "his" resources, chosen by resolveLabel when gender is MALE
     * and the relation is Parent, Sibling, Friend or Relative. Every key outside State through
     * Business maps to the same text as in the other tables, so an edit to a shared key has to be
     * repeated in all three tables to keep them in step.
     */
    fun maleLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relation: IRegLabelProvider.RelationIs?,
        name: String
    ): String {
        return when (key) {
            IRegLabelProvider.Label.State -> loadString(stringLoader, stringConstants.hisStateLabel())
            IRegLabelProvider.Label.City -> loadString(stringLoader, stringConstants.hisCityLabel())
            IRegLabelProvider.Label.District -> loadString(stringLoader, stringConstants.hisDistrictLabel())
            IRegLabelProvider.Label.LivingUSSince -> loadString(stringLoader, stringConstants.hisLivingUSSinceLabel())
            IRegLabelProvider.Label.GrewUpIn -> loadString(stringLoader, stringConstants.hisGrewUpInLabel())
            IRegLabelProvider.Label.ResidencyStatus -> loadString(stringLoader,
                stringConstants.hisResidencyStatusLabel())

            IRegLabelProvider.Label.Ethnicity -> loadString(stringLoader, stringConstants.hisEthnicityLabel())
            IRegLabelProvider.Label.MaritalStatus -> loadString(stringLoader,
                stringConstants.hisMaritalStatusLabel())

            IRegLabelProvider.Label.HaveChildren -> loadString(stringLoader, stringConstants.hisHaveChildrenLabel())
            IRegLabelProvider.Label.NumberOfChildren -> loadString(stringLoader,
                stringConstants.hisNumberOfChildrenLabel())

            IRegLabelProvider.Label.Diet -> loadString(stringLoader, stringConstants.hisDietLabel())
            IRegLabelProvider.Label.Height -> loadString(stringLoader, stringConstants.hisHeightLabel())
            IRegLabelProvider.Label.SubCommunity -> loadString(stringLoader,
                stringConstants.hisSubCommunityLabel())

            IRegLabelProvider.Label.CastNoBar -> loadString(stringLoader, stringConstants.hisCastNoBarLabel())
            IRegLabelProvider.Label.HighestQualification -> loadString(stringLoader,
                stringConstants.hisHighestQualificationLabel())

            IRegLabelProvider.Label.WorkingWith -> loadString(stringLoader,
                stringConstants.hisWorkingWithLabel())

            IRegLabelProvider.Label.WorkingAs -> loadString(stringLoader, stringConstants.hisWorkingAsLabel())
            IRegLabelProvider.Label.CompanyName -> loadString(stringLoader,
                stringConstants.hisCompanyNameLabel())

            IRegLabelProvider.Label.AnnualIncome -> loadString(stringLoader, stringConstants.hisAnnualIncomeLabel())
            IRegLabelProvider.Label.HighestCollege -> loadString(stringLoader,
                stringConstants.hisHighestCollegeLabel())

            IRegLabelProvider.Label.AnotherCollege -> loadString(stringLoader,
                stringConstants.hisAnotherCollegeLabel())

            IRegLabelProvider.Label.Business -> loadString(stringLoader, stringConstants.hisBusinessLabel())
            // Reached from resolveLabel only with MALE, so Parent gives "About my son *" and
            // Sibling "About my brother *".
            IRegLabelProvider.Label.AboutMe -> aboutMeLabel(gender, relation)
            IRegLabelProvider.Label.AboutMeTip -> loadString(stringLoader, stringConstants.aboutMeTipLabel())
            IRegLabelProvider.Label.CountryCode -> ""
            IRegLabelProvider.Label.Mobile -> {
                 return "Mobile no.*"
            }
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInMatchmakingText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutMatchmakingText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> loadString(stringLoader,
                stringConstants.affiliatedSitesToolTip())
            IRegLabelProvider.Label.CreateProfileButtonText -> loadString(stringLoader,
                stringConstants.createProfileButtonText())
            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> loadString(stringLoader,
                stringConstants.createProfileButtonLoadingText())
            // Same formatting as the female table: "sam's" is capitalized to "Sam's" before it
            // fills the placeholder.
            IRegLabelProvider.Label.Reg2x1DefaultHeading -> {
                return String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()), capitalizeFirst(name))
            }

            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x2ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading -> {
                return String.format(stringLoader.getStringResource(stringConstants.resumeHeading()), capitalizeFirst(name))
            }

            IRegLabelProvider.Label.Reg2x2DefaultHeading -> loadString(stringLoader,
                stringConstants.reg2x2DefaultHeading())
            IRegLabelProvider.Label.Reg2x3DefaultHeading -> loadString(stringLoader,
                stringConstants.reg2x3DefaultHeading())
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> aboutMeTitle(gender, relation)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> aboutMeBody(gender, relation)
            IRegLabelProvider.Label.ContinueButtonText,
            IRegLabelProvider.Label.ContinueButtonLoadingText -> ""
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }

            IRegLabelProvider.Label.ResendOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }

            IRegLabelProvider.Label.SubmitOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }

            else -> ""
        }
    }

    /**
     * Passes the integer resource id straight to getStringResource on the given loader; every
     * caller in this class passes its own stringLoader.
     */
    fun loadString(stringLoader: IStringLoader, labelOne: Int): String {
        return stringLoader.getStringResource(labelOne)
    }

    /**
     * Interface entry point. It reads the optional Name extra, then dispatches on relationIs. For
     * example, key City, FEMALE and Sibling with Name "sam" goes to femaleLabel with "sam's" and
     * returns the herCityLabel resource. With a null relation only Mobile and the three
     * verification keys produce text, and every other key returns "".
     */
    override fun resolveLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        extras: Map<IRegLabelProvider.Extras, Any>
    ): String {

        // When present, the Name value is cast to String, so callers must store a String under
        // that key. A missing Name gives "", which reaches the relation tables as just "'s".
        val name = if (extras.containsKey(IRegLabelProvider.Extras.Name)) {
            extras[IRegLabelProvider.Extras.Name] as String
        } else ""

        // The Self arm returns from resolveLabel directly; the other arms supply the when's value,
        // so both paths give the same result.
        return when (relationIs) {
            IRegLabelProvider.RelationIs.Self -> {
                // Self ignores the Name extra and passes "your", so the Reg2x1 and resume headings
                // are filled with "Your".
                return placeholderLabel(key, gender, relationIs, "your")
            }

            IRegLabelProvider.RelationIs.Parent,
            IRegLabelProvider.RelationIs.Sibling,
            IRegLabelProvider.RelationIs.Friend,
            IRegLabelProvider.RelationIs.Relative -> {
                // Only MALE selects the "his" table; every other GenderEnum value takes the "her"
                // table.
                if (gender == GenderEnum.MALE) {
                    // Builds the possessive before the table call, so with Name "sam" a heading
                    // gets "Sam's" after capitalizeFirst, and with no Name it gets "'s".
                    maleLabel(key, gender, relationIs, "$name's")
                } else {
                    femaleLabel(key, gender, relationIs, "$name's")
                }
            }

            else -> {
                // Reached for a null relation or any RelationIs not listed above. Mobile here
                // comes from the mobileLabel resource instead of the fixed text the tables use.
                if (key == IRegLabelProvider.Label.Mobile) {
                    stringLoader.getStringResource(stringConstants.mobileLabel())
                }else if (key == IRegLabelProvider.Label.SubmitMobileNumberForVerification) {
                    stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
                }else if (key == IRegLabelProvider.Label.ResendOtpForVerification) {
                    stringLoader.getStringResource(stringConstants.resendOtpForVerification())
                }else if (key == IRegLabelProvider.Label.SubmitOtpForVerification) {
                    stringLoader.getStringResource(stringConstants.submitOtpForVerification())
                }else ""
            }
        }
    }

    /**
     * Table for a member filling in the form about themselves: State through Business read the
     * "your" resources whatever the gender, and name is "your" when called from resolveLabel.
     */
    fun placeholderLabel(
        key: IRegLabelProvider.LabelKey,
        gender: GenderEnum,
        relation: IRegLabelProvider.RelationIs?,
        name: String
    ): String {
        return when (key) {
            IRegLabelProvider.Label.State -> loadString(stringLoader, stringConstants.yourStateLabel())
            IRegLabelProvider.Label.City -> loadString(stringLoader, stringConstants.yourCityLabel())
            IRegLabelProvider.Label.District -> loadString(stringLoader, stringConstants.yourDistrictLabel())
            IRegLabelProvider.Label.LivingUSSince -> loadString(stringLoader, stringConstants.yourLivingUSSinceLabel())
            IRegLabelProvider.Label.GrewUpIn -> loadString(stringLoader, stringConstants.yourGrewUpInLabel())
            IRegLabelProvider.Label.ResidencyStatus -> loadString(stringLoader,
                stringConstants.yourResidencyStatusLabel())

            IRegLabelProvider.Label.Ethnicity -> loadString(stringLoader, stringConstants.yourEthnicityLabel())
            IRegLabelProvider.Label.MaritalStatus -> loadString(stringLoader,
                stringConstants.yourMaritalStatusLabel())

            IRegLabelProvider.Label.HaveChildren -> loadString(stringLoader, stringConstants.yourHaveChildrenLabel())
            IRegLabelProvider.Label.NumberOfChildren -> loadString(stringLoader,
                stringConstants.yourNumberOfChildrenLabel())

            IRegLabelProvider.Label.Diet -> loadString(stringLoader, stringConstants.yourDietLabel())
            IRegLabelProvider.Label.Height -> loadString(stringLoader, stringConstants.yourHeightLabel())
            IRegLabelProvider.Label.SubCommunity -> loadString(stringLoader,
                stringConstants.yourSubCommunityLabel())

            IRegLabelProvider.Label.CastNoBar -> loadString(stringLoader, stringConstants.yourCastNoBarLabel())
            IRegLabelProvider.Label.HighestQualification -> loadString(stringLoader,
                stringConstants.yourHighestQualificationLabel())

            IRegLabelProvider.Label.WorkingWith -> loadString(stringLoader,
                stringConstants.yourWorkingWithLabel())

            IRegLabelProvider.Label.WorkingAs -> loadString(stringLoader, stringConstants.yourWorkingAsLabel())
            IRegLabelProvider.Label.CompanyName -> loadString(stringLoader,
                stringConstants.yourCompanyNameLabel())

            IRegLabelProvider.Label.AnnualIncome -> loadString(stringLoader, stringConstants.yourAnnualIncomeLabel())
            IRegLabelProvider.Label.HighestCollege -> loadString(stringLoader,
                stringConstants.yourHighestCollegeLabel())

            IRegLabelProvider.Label.AnotherCollege -> loadString(stringLoader,
                stringConstants.yourAnotherCollegeLabel())

            IRegLabelProvider.Label.Business -> loadString(stringLoader, stringConstants.yourBusinessLabel())
            // With relation Self this gives "About yourself *".
            IRegLabelProvider.Label.AboutMe -> aboutMeLabel(gender, relation)
            IRegLabelProvider.Label.AboutMeTip -> loadString(stringLoader, stringConstants.aboutMeTipLabel())
            IRegLabelProvider.Label.CountryCode -> ""
            // Differs from the other two tables in letter case and has no asterisk.
            IRegLabelProvider.Label.Mobile -> {
                return "Mobile No."
            }
            IRegLabelProvider.Label.OptInAffiliatedSites -> optInMatchmakingText()
            IRegLabelProvider.Label.OptOutAffiliatedSites -> optOutMatchmakingText()
            IRegLabelProvider.Label.ToolTipForAffiliatedSites -> loadString(stringLoader,
                stringConstants.affiliatedSitesToolTip())

            IRegLabelProvider.Label.CreateProfileButtonText -> loadString(stringLoader,
                stringConstants.createProfileButtonText())

            IRegLabelProvider.Label.CreateProfileButtonLoadingText -> loadString(stringLoader,
                stringConstants.createProfileButtonLoadingText())

            // With name "your" the heading is filled with "Your".
            IRegLabelProvider.Label.Reg2x1DefaultHeading -> {
                return String.format(stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()), capitalizeFirst(name))
            }

            IRegLabelProvider.Label.Reg2x1ResumeHeading,
            IRegLabelProvider.Label.Reg2x2ResumeHeading,
            IRegLabelProvider.Label.Reg2x3ResumeHeading -> {
                return String.format(stringLoader.getStringResource(stringConstants.resumeHeading()), capitalizeFirst(name))
            }

            IRegLabelProvider.Label.Reg2x2DefaultHeading -> loadString(
                stringLoader,
                stringConstants.reg2x2DefaultHeading()
            )

            IRegLabelProvider.Label.Reg2x3DefaultHeading -> loadString(
                stringLoader,
                stringConstants.reg2x3DefaultHeading()
            )

            // For Self the title resource is filled with an empty string and the body reads
            // selfAssistanceBody.
            IRegLabelProvider.Label.AboutMeAssistanceTitle -> aboutMeTitle(gender, relation)
            IRegLabelProvider.Label.AboutMeAssistanceBody -> aboutMeBody(gender, relation)
            IRegLabelProvider.Label.ContinueButtonText,
            IRegLabelProvider.Label.ContinueButtonLoadingText -> ""
            IRegLabelProvider.Label.SubmitMobileNumberForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }

            IRegLabelProvider.Label.ResendOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }

            IRegLabelProvider.Label.SubmitOtpForVerification -> {
                return stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }

            else -> ""
        }
    }

    /**
     * Self reads its own body resource without formatting, while the four other relations share
     * one format resource filled with "him" for MALE and "her" for every other gender. A null
     * relation yields "About Me" and an unlisted relation "About", both fixed English. The returns
     * inside let leave aboutMeBody directly and skip the elvis, which only applies when relation
     * is null.
     */
    private fun aboutMeBody(gender: GenderEnum, relation: IRegLabelProvider.RelationIs?): String {
        return relation?.let {
            when (it) {
                IRegLabelProvider.RelationIs.Self -> loadString(stringLoader,
                    stringConstants.selfAssistanceBody()
                )

                IRegLabelProvider.RelationIs.Parent,
                IRegLabelProvider.RelationIs.Sibling,
                IRegLabelProvider.RelationIs.Friend,
                IRegLabelProvider.RelationIs.Relative -> {
                    if (gender == GenderEnum.MALE) {
                        return String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceBody()), "him")
                    } else {
                        return String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceBody()), "her")
                    }
                }

                else -> {
                    return "About"

                }
            }

        } ?: "About Me"
    }

    /**
     * Every branch fills the same aboutMeAssistanceTitle format resource. Relation words carry a
     * leading space, so Sibling with FEMALE passes " sister's", while Self, null and unlisted
     * relations pass an empty string. Where that fragment lands is decided by the resource text.
     */
    private fun aboutMeTitle(gender: GenderEnum, relation: IRegLabelProvider.RelationIs?): String {
        return relation?.let {
            when (it) {
                IRegLabelProvider.RelationIs.Self -> String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), "")
                IRegLabelProvider.RelationIs.Parent -> {
                    if (gender == GenderEnum.MALE) {

                        String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " son's")
                    } else {
                        String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " daughter's")
                    }
                }

                IRegLabelProvider.RelationIs.Sibling -> {
                    if (gender == GenderEnum.MALE) {
                        String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " brother's")
                    } else {
                        String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " sister's")
                    }
                }

                IRegLabelProvider.RelationIs.Friend -> String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " friend's")
                IRegLabelProvider.RelationIs.Relative -> String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), " relative's")
                else -> String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), "")


            }

        } ?: String.format(stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()), "")
    }

    /**
     * Fixed English text that is not read through stringLoader, like its opt-out counterpart
     * below.
     */
    private fun optInMatchmakingText(): String {
        return "Add my Profile to matchsite.example's affiliated Matchmaking services"
    }

    private fun optOutMatchmakingText(): String {
        return "Do not add my Profile to matchsite.example's affiliated Matchmaking services"
    }

    /**
     * Upper-cases only the first character, using Locale.ROOT so the result does not change with
     * the device locale; "your" becomes "Your" and "sam's" becomes "Sam's", while "'s" stays as it
     * is.
     */
    private fun capitalizeFirst(value: String): String {
        // The empty check keeps substring(0, 1) from throwing on "", which is returned unchanged.
        return if (value.isNotEmpty()) {
            value.substring(0, 1).uppercase(Locale.ROOT) + value.substring(1)
        } else value
    }
}
