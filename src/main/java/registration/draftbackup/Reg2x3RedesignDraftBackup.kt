/*
 * Merges the degree and college answers from the qualification page into the local registration
 * draft, tags the draft by validation result, and saves it for the logged-in member. backup starts
 * from the stored draft or an empty one and chains RegDraft extensions that each return a copy
 * with a separate field set.
 */
package registration.draftbackup

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.registration.RegDraftRepository
import app.auth3.AuthSession
import app.registration.qualification.ViewData as QualificationViewData

class Reg2x3RedesignDraftBackup(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession
    ) {

    private fun RegDraft.applyFirstViewText(viewData: QualificationViewData) : RegDraft {
        return copy(
            graduationCollege = viewData.collegeName.value
        )
    }

    private fun RegDraft.applySecondViewText(viewData: QualificationViewData) : RegDraft {
        return copy(
            collegeName = viewData.collegeNameOther.value
        )
    }

    private fun RegDraft.applyDiscreteSelection(viewData: QualificationViewData) : RegDraft {
        // An unset degree selection is stored as an empty string, replacing any earlier degree.
        val value = getDiscreteValue(viewData.qualification)
        return copy(
            graduationDegree = value ?: ""
        )
    }

    private fun RegDraft.applyValidationTag(isValidated: Boolean) : RegDraft {
        // Unlike the Reg2x1 backup, this tag is never cleared: unvalidated saves get the reg2_3
        // tag.
        return copy(
            errorTag = if (isValidated) "#redesign_reg2_4" else "#redesign_reg2_3"
        )
    }

    suspend fun backup(
        viewData: QualificationViewData,
        isValidated: Boolean
    ) : RegDraft {
        val localDraft = draftRepository.getLocalDraft() ?: RegDraft(languages = emptyList())
        val formData = localDraft
            .applyDiscreteSelection(viewData)
            .applyFirstViewText(viewData)
            .applySecondViewText(viewData)
            .applyValidationTag(isValidated)
        val memberLogin = authCredentialRepo.memberLogin
        // Without a member login this throws before saving, so nothing is persisted.
        check(memberLogin != null) { "MemberLogin not found" }
        draftRepository.saveRegDraft(memberLogin, formData)
        return formData
    }
}
