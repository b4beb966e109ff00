/*
 * Merges the answers from a registration page into the locally stored registration draft and saves
 * it for the logged-in member. backup starts from the local draft, or an empty one, and passes it
 * through a chain of RegDraft extensions, each returning a copy with one field set from
 * Page21ViewData. The ethnicity step suspends because it may query LookupRepository using country,
 * religion and mother tongue from RegInputDataHolder. The finished draft is saved only when
 * AuthSession holds a member login.
 */
package registration.draftbackup

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.registration.RegDraftRepository
import app.auth3.AuthSession
import app.lookup.repository.LookupRepository
import registration.RegInputDataHolder
import registration.page21.Page21ViewData
import java.util.Locale

class Reg2x1RedesignDraftBackup(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val lookupRepository: LookupRepository,
    private val regInputDataHolder: RegInputDataHolder
    ) {

    private fun RegDraft.applyYesNoFlag(viewData: Page21ViewData) : RegDraft {
        val status = viewData.castNoBar.value
        return copy(
            dontHaveCaste = if (status) "yes" else "no"
        )
    }

    private fun RegDraft.applyDiscreteSelection(viewData: Page21ViewData) : RegDraft {
        val value = getDiscreteValue(viewData.city)
        return copy(
            currentCity = value ?: ""
        )
    }

    // A placeholder selection clears the district; any other non-empty value is kept.
    private fun RegDraft.applyOptionalText(viewData: Page21ViewData) : RegDraft {
        val selection = viewData.district.value
        val data = selection.value
        return when {
            // Null or empty selections fall to the else branch and leave the draft's earlier
            // district in place, unlike most other fields, which are blanked when unset.
            data != null && data == "placeHolder" -> copy(
                nativeDistrict = ""
            )
                data != null && data != "placeHolder" && data.isNotEmpty() -> copy(
                nativeDistrict = data
            )
                else -> this
        }
    }

    private suspend fun RegDraft.backUpEthnicity(viewData: Page21ViewData) : RegDraft {
        // The lookup runs only when no ethnicity is selected, and it can still yield an empty
        // string.
        val ethnicity = getDiscreteValue(viewData.ethnicity) ?: getEthnicityFromApi()
        return copy(
            casteOrEthnicity = ethnicity
        )
    }

    private fun RegDraft.backUpLanguages(viewData: Page21ViewData) : RegDraft {
        val languages = mutableListOf<String>()
        // Entries matching "placeholder" in any letter case are dropped; a null id is not dropped
        // and is stored as an empty string, so ["Placeholder", "a", null] gives ["a", ""].
        viewData.grewUpIn.value.forEach {
            val id = it.value
            val placeHolder = id?.lowercase(Locale.ROOT)
            if(placeHolder != "placeholder"){
                languages.add(id ?: "")
            }
        }
        // If nothing survives the filter, the draft keeps its previous languages instead of being
        // cleared.
        return if(languages.isEmpty()) this else copy(
            languages = languages
        )
    }

    private fun RegDraft.applyResidencySince(viewData: Page21ViewData) : RegDraft {
        val value = getDiscreteValue(viewData.livingInSince)
        return copy(
            residencySince = (value ?: "")
        )
    }

    private fun RegDraft.applyResidencyStatus(viewData: Page21ViewData) : RegDraft {
        val value = getDiscreteValue(viewData.residentialStatus)
        return copy(
            residencyStatus = (value ?: "")
        )
    }

    private fun RegDraft.applyNativeState(viewData: Page21ViewData) : RegDraft {
        val value = getDiscreteValue(viewData.state)
        return copy(
            nativeState = (value ?: "")
        )
    }

    private fun RegDraft.applySubCommunity(viewData: Page21ViewData) : RegDraft {
        val value = getDiscreteValue(viewData.subCommunity)
        return copy(
            subCommunity = (value ?: "")
        )
    }

    private fun RegDraft.applyValidationMarker(
        isValidated: Boolean
        ) : RegDraft {
        // A validated page sets the reg2_2 tag; otherwise any earlier tag is cleared.
        return copy(
            errorTag = if (isValidated) "#redesign_reg2_2" else ""
        )
    }

    private suspend fun getEthnicityFromApi() : String {
        val input: RegInputData = regInputDataHolder.getRegInputData()
        val country = input.country ?: ""
        val religion = input.religion ?: ""
        val motherTongue = input.motherTongue ?: ""
        val options = lookupRepository.getCastes(country, religion, motherTongue)
        // Only an unambiguous lookup is used: zero or several castes for the given country,
        // religion and mother tongue give an empty string.
        return if(options.size == 1){
            val castes = options.singleOrNull()
            castes?.value ?: ""
        } else {
            ""
        }
    }

    suspend fun backup(
        viewData: Page21ViewData,
        isValidated: Boolean
    ) : RegDraft {
        // Every helper sets a different field, so the order of the chain does not change the
        // result; missing discrete selections overwrite their fields with empty strings.
        val localDraft = draftRepository.getLocalDraft() ?: RegDraft(languages = emptyList())
        val formData = localDraft
            .applyNativeState(viewData)
            .applyDiscreteSelection(viewData)
            .applyOptionalText(viewData)
            .applyResidencySince(viewData)
            .applyResidencyStatus(viewData)
            .backUpLanguages(viewData)
            .backUpEthnicity(viewData)
            .applySubCommunity(viewData)
            .applyYesNoFlag(viewData)
            .applyValidationMarker(isValidated)
        val memberLogin = authCredentialRepo.memberLogin
        // Throws IllegalStateException when there is no member login, after the draft is built but
        // before anything is saved.
        check(memberLogin != null) { "MemberLogin not found" }
        draftRepository.saveRegDraft(memberLogin, formData)
        return formData
    }
}
