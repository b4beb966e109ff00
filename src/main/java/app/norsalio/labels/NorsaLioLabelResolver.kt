/*
 * Resolves each partner preference UI key to a display label taken from a NorsaLioLabels instance.
 * With DefaultNorsaLioLabels, the label comes from that interface's default getter text.
 */
package app.norsalio.labels

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

class NorsaLioLabelResolver(private val iNorsaLioDisplayLabel: NorsaLioLabels) : KeyLabelProvider {
    /**
     * The when has no else branch, so it must cover every PpUIObjectKey; adding a key means adding
     * a branch here. Some keys map to labels with other names. For example, CASTE returns
     * community ("Community" by default) and COMMUNITY returns religion ("Religion").
     */
    override fun getLabel(key: PpUIObjectKey): String = when (key) {
        PpUIObjectKey.AGE -> iNorsaLioDisplayLabel.ageRange
        PpUIObjectKey.HEIGHT -> iNorsaLioDisplayLabel.heightRange
        PpUIObjectKey.MARITAL_STATUS -> iNorsaLioDisplayLabel.maritalStatus
        PpUIObjectKey.CHILDREN -> iNorsaLioDisplayLabel.profileWithChildren
        PpUIObjectKey.MANGLIK -> iNorsaLioDisplayLabel.manglikDosham
        PpUIObjectKey.DISABILITY -> iNorsaLioDisplayLabel.disability
        PpUIObjectKey.RESIDENCY_STATUS -> iNorsaLioDisplayLabel.residencyStatus
        PpUIObjectKey.GOTRA -> iNorsaLioDisplayLabel.gotra
        PpUIObjectKey.DIET -> iNorsaLioDisplayLabel.diet
        PpUIObjectKey.CASTE -> iNorsaLioDisplayLabel.community
        PpUIObjectKey.STATE -> iNorsaLioDisplayLabel.stateLivingIn
        PpUIObjectKey.DISTRICT -> iNorsaLioDisplayLabel.cityDistrict
        PpUIObjectKey.OCCUPATION -> iNorsaLioDisplayLabel.occupation
        PpUIObjectKey.INCOME -> iNorsaLioDisplayLabel.annualIncome
        PpUIObjectKey.MOTHER_TONGUE -> iNorsaLioDisplayLabel.motherTongue
        // EDUCATION shows the qualification label, INDUSTRY shows profession, and RELATIONSHIP
        // shows profileCreatedBy.
        PpUIObjectKey.EDUCATION -> iNorsaLioDisplayLabel.qualification
        PpUIObjectKey.COMMUNITY -> iNorsaLioDisplayLabel.religion
        PpUIObjectKey.ETHNICITY -> iNorsaLioDisplayLabel.ethnicOrigin
        PpUIObjectKey.COUNTRY -> iNorsaLioDisplayLabel.countryLivingIn
        PpUIObjectKey.GREW_UP_IN -> iNorsaLioDisplayLabel.countryGrewUpIn
        PpUIObjectKey.WORKING_WITH -> iNorsaLioDisplayLabel.workingWith
        PpUIObjectKey.INDUSTRY -> iNorsaLioDisplayLabel.profession
        PpUIObjectKey.RELATIONSHIP -> iNorsaLioDisplayLabel.profileCreatedBy
        // PLACEHOLDER has no label and always resolves to an empty string.
        PpUIObjectKey.PLACEHOLDER -> ""
    }
}
