/*
 * Builds the display text for registration-form labels, choosing wording by who the profile is for
 * and the profile's gender. resolveLabel is the entry point: it reads an optional first name from
 * extras and picks one of three key-to-text tables. One table is for the user's own profile, one
 * for a male subject and one for everyone else. Most entries load a resource id from
 * StringConstants through IStringLoader; headings are format strings filled with a possessive
 * placeholder, and a few labels are fixed literals. The helper builders at the bottom shape the
 * About-me, assistance and heading wording.
 */
package app.forms

import app.strings.StringConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Extras
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.LabelKey
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.RelationIs
import java.util.Locale

/**
 * Stateless apart from the two injected collaborators, so one instance can serve any number of
 * resolveLabel calls. Every result is built fresh on each call and nothing is cached.
 */
class StringRegLabelProvider(
    strLoader: IStringLoader, strConstants: StringConstants
) : IRegLabelProvider {

    /**
     * Constructor arguments kept as private fields; every table entry reads resource ids from
     * stringConstants and turns them into text through stringLoader.
     */
    private val stringLoader = strLoader
    private val stringConstants = strConstants

    /**
     * Chooses the wording table from relationIs and gender, then lets that table map key to text.
     * Any relationIs other than the five listed, including null, yields an empty string without
     * looking at key. gender only matters for the four non-Self relations.
     */
    override fun resolveLabel(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        extras: Map<Extras, Any>
    ): String {
        // Name is optional and defaults to an empty string. A value stored under Extras.Name that
        // is not a String throws ClassCastException here, before any table is consulted.
        val firstName = if (extras.containsKey(Extras.Name)) extras[Extras.Name] as String else ""
        return when (relationIs) {
            // The user's own profile always gets the fixed placeholder "your", so any name in
            // extras is ignored on this path.
            RelationIs.Self -> labelWithPlaceholder(key, gender, relationIs, "your")
            RelationIs.Parent, RelationIs.Sibling, RelationIs.Friend, RelationIs.Relative -> {
                // Only GenderEnum.MALE selects the male table; every other gender value falls to
                // the female table. The name is passed with "'s" appended, e.g. "sam" becomes
                // "sam's", and an empty name becomes just "'s".
                if (gender == GenderEnum.MALE)
                    labelForMale(key, gender, relationIs, firstName + "'s")
                else
                    labelForFemale(key, gender, relationIs, firstName + "'s")
            }
            else -> ""
        }
    }

    /**
     * Wording table for the user's own profile; placeHolder is only read by the heading entries.
     * Reached from resolveLabel only with RelationIs.Self, but it is public and can be called with
     * any relation.
     */
    fun labelWithPlaceholder(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        placeHolder: String
    ): String {
        // Per-field labels map one-to-one onto the your* resources; the placeholder and gender
        // play no part in them.
        return when (key) {
            Label.State -> loadString(stringLoader, stringConstants.yourStateLabel())
            Label.City -> loadString(stringLoader, stringConstants.yourCityLabel())
            Label.District -> loadString(stringLoader, stringConstants.yourDistrictLabel())
            Label.LivingUSSince -> loadString(
                stringLoader,
                stringConstants.yourLivingUSSinceLabel()
            )
            Label.GrewUpIn -> loadString(stringLoader, stringConstants.yourGrewUpInLabel())
            Label.ResidencyStatus -> loadString(
                stringLoader,
                stringConstants.yourResidencyStatusLabel()
            )
            Label.Ethnicity -> loadString(
                stringLoader,
                stringConstants.yourEthnicityLabel()
            )
            Label.MaritalStatus -> loadString(
                stringLoader,
                stringConstants.yourMaritalStatusLabel()
            )
            Label.HaveChildren -> loadString(
                stringLoader,
                stringConstants.yourHaveChildrenLabel()
            )
            Label.NumberOfChildren -> loadString(
                stringLoader,
                stringConstants.yourNumberOfChildrenLabel()
            )
            Label.Diet -> loadString(stringLoader, stringConstants.yourDietLabel())
            Label.Height -> loadString(stringLoader, stringConstants.yourHeightLabel())
            Label.SubCommunity -> loadString(
                stringLoader,
                stringConstants.yourSubCommunityLabel()
            )
            Label.CastNoBar -> loadString(
                stringLoader,
                stringConstants.yourCastNoBarLabel()
            )
            Label.HighestQualification -> loadString(
                stringLoader,
                stringConstants.yourHighestQualificationLabel()
            )
            Label.WorkingWith -> loadString(
                stringLoader,
                stringConstants.yourWorkingWithLabel()
            )
            Label.WorkingAs -> loadString(
                stringLoader,
                stringConstants.yourWorkingAsLabel()
            )
            Label.CompanyName -> loadString(
                stringLoader,
                stringConstants.yourCompanyNameLabel()
            )
            Label.AnnualIncome -> loadString(
                stringLoader,
                stringConstants.yourAnnualIncomeLabel()
            )
            Label.HighestCollege -> loadString(
                stringLoader,
                stringConstants.yourHighestCollegeLabel()
            )
            Label.AnotherCollege -> loadString(
                stringLoader,
                stringConstants.yourAnotherCollegeLabel()
            )
            Label.Business -> loadString(
                stringLoader,
                stringConstants.yourBusinessLabel()
            )
            // With RelationIs.Self this yields "About yourself" whatever the gender.
            Label.AboutMe -> aboutMeText(gender, relationIs)
            Label.AboutMeTip -> loadString(
                stringLoader,
                stringConstants.aboutMeTipLabel()
            )
            Label.OptInAffiliatedSites -> optInAffiliatedText()
            Label.OptOutAffiliatedSites -> optOutAffiliatedText()
            Label.ToolTipForAffiliatedSites -> loadString(
                stringLoader,
                stringConstants.affiliatedSitesToolTip()
            )
            // A literal rather than a loaded resource. The gendered tables return a different
            // literal for the same key, so changing one leaves the others as they are.
            Label.Mobile -> "Mobile No."
            Label.CreateProfileButtonText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonText()
            )
            Label.CreateProfileButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            // The resource is used as a format string filled with the capitalized placeholder,
            // e.g. "your" becomes "Your". String.format uses the default locale, and a resource
            // needing more arguments than one would throw MissingFormatArgumentException.
            Label.Reg2x1DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()),
                capitalize(placeHolder)
            )
            Label.Reg2x1ResumeHeading -> String.format(
                stringLoader.getStringResource(stringConstants.resumeHeading()),
                capitalize(placeHolder)
            )
            // The resume headings, here as in the gendered builders, share the resumeHeading resource.
            Label.Reg2x2ResumeHeading -> String.format(
                stringLoader.getStringResource(stringConstants.resumeHeading()),
                capitalize(placeHolder)
            )
            // Reg2x2DefaultHeading takes no placeholder here or in the gendered tables.
            Label.Reg2x2DefaultHeading -> loadString(
                stringLoader,
                stringConstants.reg2x2DefaultHeading()
            )
            // The placeholder is converted to object form but not capitalized, so "your" is
            // inserted as "you". The gendered tables capitalize the converted name instead.
            Label.Reg2x3DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x3DefaultHeading()),
                toYourPronoun(placeHolder)
            )
            Label.Reg2x3ResumeHeading -> String.format(
                stringLoader.getStringResource(stringConstants.resumeHeading()),
                capitalize(placeHolder)
            )
            // Both builders receive relationIs unchanged, which is RelationIs.Self when called
            // from resolveLabel.
            Label.AboutMeAssistanceTitle -> buildAssistanceTitle(gender, relationIs)
            Label.AboutMeAssistanceBody -> buildAssistanceBody(gender, relationIs)
            Label.ContinueButtonText -> loadString(
                stringLoader,
                stringConstants.continueButtonText()
            )
            // Shares the createProfileButtonLoadingText resource with
            // CreateProfileButtonLoadingText, so editing that resource changes both labels.
            Label.ContinueButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            // Calls the loader directly, which is the same as loadString since that only
            // delegates.
            Label.SubmitMobileNumberForVerification -> {
                stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }
            Label.SubmitOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }
            Label.ResendOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }
            // CountryCode and any key not matched above both give an empty string, so a caller
            // cannot tell an unhandled key from a deliberately blank label.
            Label.CountryCode -> ""
            else -> ""
        }
    }

    /**
     * Wording table for a male subject. Despite its name, firstName arrives from resolveLabel
     * already carrying the "'s" suffix. Only the heading entries read it.
     */
    fun labelForMale(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        firstName: String
    ): String {

        // Per-field labels use the his* resources; these do not depend on the name.
        return when (key) {
            Label.State -> loadString(stringLoader, stringConstants.hisStateLabel())
            Label.City -> loadString(stringLoader, stringConstants.hisCityLabel())
            Label.District -> loadString(stringLoader, stringConstants.hisDistrictLabel())
            Label.LivingUSSince -> loadString(
                stringLoader,
                stringConstants.hisLivingUSSinceLabel()
            )
            Label.GrewUpIn -> loadString(stringLoader, stringConstants.hisGrewUpInLabel())
            Label.ResidencyStatus -> loadString(
                stringLoader,
                stringConstants.hisResidencyStatusLabel()
            )
            Label.Ethnicity -> loadString(
                stringLoader,
                stringConstants.hisEthnicityLabel()
            )
            Label.MaritalStatus -> loadString(
                stringLoader,
                stringConstants.hisMaritalStatusLabel()
            )
            Label.HaveChildren -> loadString(
                stringLoader,
                stringConstants.hisHaveChildrenLabel()
            )
            Label.NumberOfChildren -> loadString(
                stringLoader,
                stringConstants.hisNumberOfChildrenLabel()
            )
            Label.Diet -> loadString(stringLoader, stringConstants.hisDietLabel())
            Label.Height -> loadString(stringLoader, stringConstants.hisHeightLabel())
            Label.SubCommunity -> loadString(
                stringLoader,
                stringConstants.hisSubCommunityLabel()
            )
            Label.CastNoBar -> loadString(
                stringLoader,
                stringConstants.hisCastNoBarLabel()
            )
            Label.HighestQualification -> loadString(
                stringLoader,
                stringConstants.hisHighestQualificationLabel()
            )
            Label.WorkingWith -> loadString(
                stringLoader,
                stringConstants.hisWorkingWithLabel()
            )
            Label.WorkingAs -> loadString(
                stringLoader,
                stringConstants.hisWorkingAsLabel()
            )
            Label.CompanyName -> loadString(
                stringLoader,
                stringConstants.hisCompanyNameLabel()
            )
            Label.AnnualIncome -> loadString(
                stringLoader,
                stringConstants.hisAnnualIncomeLabel()
            )
            Label.HighestCollege -> loadString(
                stringLoader,
                stringConstants.hisHighestCollegeLabel()
            )
            Label.AnotherCollege -> loadString(
                stringLoader,
                stringConstants.hisAnotherCollegeLabel()
            )
            Label.Business -> loadString(
                stringLoader,
                stringConstants.hisBusinessLabel()
            )
            // gender is MALE on the resolveLabel path, so Parent and Sibling give "About my son"
            // and "About my brother".
            Label.AboutMe -> aboutMeText(gender, relationIs)
            Label.AboutMeTip -> loadString(
                stringLoader,
                stringConstants.aboutMeTipLabel()
            )
            Label.OptInAffiliatedSites -> optInAffiliatedText()
            Label.OptOutAffiliatedSites -> optOutAffiliatedText()
            Label.ToolTipForAffiliatedSites -> loadString(
                stringLoader,
                stringConstants.affiliatedSitesToolTip()
            )
            // Differs from the literal in labelWithPlaceholder for the same key.
            Label.Mobile -> "Mobile no.*"
            Label.CreateProfileButtonText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonText()
            )
            Label.CreateProfileButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            // Worked case: firstName "sam's" is capitalized to "Sam's" and inserted into the
            // resource. An empty name arrives as "'s", which capitalize leaves unchanged.
            Label.Reg2x1DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()),
                capitalize(firstName)
            )
            // The three resume keys share one format string and one argument, so they always
            // render identically in this table.
            Label.Reg2x1ResumeHeading, Label.Reg2x2ResumeHeading, Label.Reg2x3ResumeHeading -> String.format(
                stringLoader.getStringResource(stringConstants.resumeHeading()),
                capitalize(firstName)
            )
            Label.Reg2x2DefaultHeading -> loadString(
                stringLoader,
                stringConstants.reg2x2DefaultHeading()
            )
            // The "'s" is removed before capitalizing: "sam's" goes to "sam", then "Sam". An empty
            // name goes from "'s" to "" and stays "".
            Label.Reg2x3DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x3DefaultHeading()),
                capitalize(toYourPronoun(firstName))
            )
            // Assistance text is built from gender and relation only; the name is not used.
            Label.AboutMeAssistanceTitle -> buildAssistanceTitle(gender, relationIs)
            Label.AboutMeAssistanceBody -> buildAssistanceBody(gender, relationIs)
            Label.ContinueButtonText -> loadString(
                stringLoader,
                stringConstants.continueButtonText()
            )
            Label.ContinueButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            Label.SubmitMobileNumberForVerification -> {
                stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }
            Label.SubmitOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }
            Label.ResendOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }
            Label.CountryCode -> ""
            else -> ""
        }
    }

    /**
     * Wording table for every non-MALE gender, mirroring labelForMale entry for entry but using
     * the her* resources. firstName again carries the "'s" suffix.
     */
    fun labelForFemale(
        key: LabelKey,
        gender: GenderEnum,
        relationIs: RelationIs?,
        firstName: String
    ): String {

        // Per-field labels use the her* resources and do not depend on the name.
        return when (key) {
            Label.State -> loadString(stringLoader, stringConstants.herStateLabel())
            Label.City -> loadString(stringLoader, stringConstants.herCityLabel())
            Label.District -> loadString(stringLoader, stringConstants.herDistrictLabel())
            Label.LivingUSSince -> loadString(
                stringLoader,
                stringConstants.herLivingUSSinceLabel()
            )
            Label.GrewUpIn -> loadString(stringLoader, stringConstants.herGrewUpInLabel())
            Label.ResidencyStatus -> loadString(
                stringLoader,
                stringConstants.herResidencyStatusLabel()
            )
            Label.Ethnicity -> loadString(
                stringLoader,
                stringConstants.herEthnicityLabel()
            )
            Label.MaritalStatus -> loadString(
                stringLoader,
                stringConstants.herMaritalStatusLabel()
            )
            Label.HaveChildren -> loadString(
                stringLoader,
                stringConstants.herHaveChildrenLabel()
            )
            Label.NumberOfChildren -> loadString(
                stringLoader,
                stringConstants.herNumberOfChildrenLabel()
            )
            Label.Diet -> loadString(stringLoader, stringConstants.herDietLabel())
            Label.Height -> loadString(stringLoader, stringConstants.herHeightLabel())
            Label.SubCommunity -> loadString(
                stringLoader,
                stringConstants.herSubCommunityLabel()
            )
            Label.CastNoBar -> loadString(
                stringLoader,
                stringConstants.herCastNoBarLabel()
            )
            Label.HighestQualification -> loadString(
                stringLoader,
                stringConstants.herHighestQualificationLabel()
            )
            Label.WorkingWith -> loadString(
                stringLoader,
                stringConstants.herWorkingWithLabel()
            )
            Label.WorkingAs -> loadString(
                stringLoader,
                stringConstants.herWorkingAsLabel()
            )
            Label.CompanyName -> loadString(
                stringLoader,
                stringConstants.herCompanyNameLabel()
            )
            Label.AnnualIncome -> loadString(
                stringLoader,
                stringConstants.herAnnualIncomeLabel()
            )
            Label.HighestCollege -> loadString(
                stringLoader,
                stringConstants.herHighestCollegeLabel()
            )
            Label.AnotherCollege -> loadString(
                stringLoader,
                stringConstants.herAnotherCollegeLabel()
            )
            Label.Business -> loadString(
                stringLoader,
                stringConstants.herBusinessLabel()
            )
            // gender is not MALE on the resolveLabel path, so Parent and Sibling give "About my
            // daughter" and "About my sister".
            Label.AboutMe -> aboutMeText(gender, relationIs)
            Label.AboutMeTip -> loadString(
                stringLoader,
                stringConstants.aboutMeTipLabel()
            )
            Label.OptInAffiliatedSites -> optInAffiliatedText()
            Label.OptOutAffiliatedSites -> optOutAffiliatedText()
            Label.ToolTipForAffiliatedSites -> loadString(
                stringLoader,
                stringConstants.affiliatedSitesToolTip()
            )
            Label.Mobile -> "Mobile no.*"
            Label.CreateProfileButtonText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonText()
            )
            Label.CreateProfileButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            // Same filling as the male table: "sam's" becomes "Sam's".
            Label.Reg2x1DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x1DefaultHeading()),
                capitalize(firstName)
            )
            Label.Reg2x1ResumeHeading, Label.Reg2x2ResumeHeading, Label.Reg2x3ResumeHeading -> String.format(
                stringLoader.getStringResource(stringConstants.resumeHeading()),
                capitalize(firstName)
            )
            Label.Reg2x2DefaultHeading -> loadString(
                stringLoader,
                stringConstants.reg2x2DefaultHeading()
            )
            // The possessive is stripped, then the result is capitalized: "sam's" becomes "Sam".
            Label.Reg2x3DefaultHeading -> String.format(
                stringLoader.getStringResource(stringConstants.reg2x3DefaultHeading()),
                capitalize(toYourPronoun(firstName))
            )
            Label.AboutMeAssistanceTitle -> buildAssistanceTitle(gender, relationIs)
            Label.AboutMeAssistanceBody -> buildAssistanceBody(gender, relationIs)
            Label.ContinueButtonText -> loadString(
                stringLoader,
                stringConstants.continueButtonText()
            )
            Label.ContinueButtonLoadingText -> loadString(
                stringLoader,
                stringConstants.createProfileButtonLoadingText()
            )
            Label.SubmitMobileNumberForVerification -> {
                stringLoader.getStringResource(stringConstants.submitMobileNumberForVerification())
            }
            Label.SubmitOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.submitOtpForVerification())
            }
            Label.ResendOtpForVerification -> {
                stringLoader.getStringResource(stringConstants.resendOtpForVerification())
            }
            // Empty for CountryCode and for any unmatched key, as in the other tables.
            Label.CountryCode -> ""
            else -> ""
        }

    }

    /**
     * Plain delegation to the loader. It takes the loader as a parameter, and every caller in this
     * class passes the stringLoader field.
     */
    fun loadString(stringLoader: IStringLoader, resource: Int): String {
        return stringLoader.getStringResource(resource)
    }

    /**
     * Fills the aboutMeAssistanceTitle format string with a relation word. Each word carries its
     * own leading space, so the cases that pass an empty string leave no stray space where the
     * word would go.
     */
    private fun buildAssistanceTitle(gender: GenderEnum, relationIs: RelationIs?): String {
        // The return inside let leaves the whole function. The code after the block therefore runs
        // only when relationIs is null.
        relationIs?.let {
            return when (relationIs) {
                // For parents, MALE gives " son's" and any other gender gives " daughter's".
                RelationIs.Parent -> {
                    if (gender == GenderEnum.MALE) {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                            " son's"
                        )
                    } else {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                            " daughter's"
                        )
                    }
                }
                RelationIs.Friend -> {
                    String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                        " friend's"
                    )
                }
                RelationIs.Relative -> {
                    String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                        " relative's"
                    )
                }
                // The user's own profile gets no relation word.
                RelationIs.Self -> {
                    String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                        ""
                    )
                }
                RelationIs.Sibling -> {
                    if (gender == GenderEnum.MALE) {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                            " brother's"
                        )
                    } else {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                            " sister's"
                        )
                    }
                }
                else -> {
                    // Any RelationIs value not listed above also gets the empty word.
                    String.format(
                        stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
                        ""
                    )
                }
            }
        }
        // Reached only for a null relationIs, which resolveLabel never forwards because it returns
        // "" for null first.
        return String.format(
            stringLoader.getStringResource(stringConstants.aboutMeAssistanceTitle()),
            ""
        )
    }

    /**
     * Assistance body text. The four non-Self relations fill aboutMeAssistanceBody with an object
     * pronoun, Self loads its own resource, and other or null values get fixed literals.
     */
    private fun buildAssistanceBody(gender: GenderEnum, relationIs: RelationIs?): String {
        relationIs?.let {
            return when (relationIs) {
                RelationIs.Parent, RelationIs.Sibling, RelationIs.Friend, RelationIs.Relative -> {

                    // MALE gives "him"; every other gender gives "her".
                    if (gender == GenderEnum.MALE) {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceBody()),
                            "him"
                        )
                    } else {
                        String.format(
                            stringLoader.getStringResource(stringConstants.aboutMeAssistanceBody()),
                            "her"
                        )
                    }

                }
                RelationIs.Self -> {
                    // Loaded as-is with no format argument, unlike the other relation cases.
                    loadString(stringLoader, stringConstants.selfAssistanceBody())
                }
                else -> "About"
            }
        }
        // Only a null relationIs reaches this literal, and it differs from the "About" used for an
        // unlisted relation.
        return "About Me"
    }

    /**
     * About-me heading as a fixed English literal, picked by relation and, for Parent and Sibling,
     * by whether gender is MALE.
     */
    private fun aboutMeText(gender: GenderEnum, relationIs: RelationIs?): String {
        relationIs?.let {
            return when (relationIs) {
                RelationIs.Parent -> {
                    if (gender == GenderEnum.MALE) {
                        "About my son"
                    } else {
                        "About my daughter"
                    }
                }
                RelationIs.Relative -> "About my relative"
                RelationIs.Self -> "About yourself"
                RelationIs.Sibling -> {
                    if (gender == GenderEnum.MALE) {
                        "About my brother"
                    } else {
                        "About my sister"
                    }
                }
                RelationIs.Friend -> "About my friend"
                else -> "About"
            }
        }
        // Only a null relationIs reaches here; an unlisted relation returns "About" from inside
        // the when.
        return "About Me"
    }

    /**
     * Fixed literal returned by all three tables for the opt-in key; it is not loaded through
     * stringLoader.
     */
    private fun optInAffiliatedText(): String {
        return "Add my Profile to Acme's affiliated Matchmaking services"
    }

    /**
     * Fixed literal for the opt-out key, returned by all three tables.
     */
    private fun optOutAffiliatedText(): String {
        return "Do not add my Profile to Acme's affiliated Matchmaking services"
    }

    // Turns the possessive placeholder into its object form: "your" -> "you", "Name's" -> "Name"
    private fun toYourPronoun(name: String): String {
        // The comparison with "your" is exact and case-sensitive, so "Your" is left unchanged.
        // replace removes every "'s" in the string, not only a trailing one, and an empty string
        // stays empty.
        return if (name == "your") "you" else name.replace("'s", "")
    }

    /**
     * Upper-cases only the first UTF-16 character and keeps the rest as it is. An empty string is
     * returned unchanged, which also avoids calling substring on it.
     */
    private fun capitalize(text: String): String {
        return if (text.isNotEmpty()) {
            // Locale.ROOT keeps the result the same whatever the device locale. A first character
            // with no upper-case form, such as the apostrophe in "'s", stays as it is.
            text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)
        } else {
            text
        }
    }

}
