package registration.draftbackup

import app.auth3.AuthSession
import app.registration.RegDraftLocalStore
import app.registration.RegDraftRepository
import app.registration.professionaldetails.ViewData
import com.zalvara.kmm.members.registration.data.model.RegDraft
import javax.inject.Inject

/**
 * Keeps page 2.4's answers in the registration's draft: each change on the device, and the page
 * done ([isSubmit]) at the server too, to resume on the about-me page.
 */
class Reg2x4RedesignDraftBackup @Inject constructor(
    private val draftRepository: RegDraftRepository,
    private val localDraftStore: RegDraftLocalStore,
    private val authSession: AuthSession,
) {
    suspend fun save(viewData: ViewData, isSubmit: Boolean) {
        fun picked(value: String?) = value?.takeUnless { it == "placeHolder" }.orEmpty()
        val draft = (draftRepository.getLocalDraft() ?: RegDraft()).copy(
            workingAs = picked(viewData.workingAsOption.value.value),
            workingWith = picked(viewData.workingWithOption.value.value),
            employer = viewData.companyName.value,
            income = picked(viewData.annualIncome.value.value),
        )
        val memberLogin = authSession.memberLogin
        if (isSubmit && memberLogin != null) draftRepository.saveRegDraft(memberLogin, draft.copy(errorTag = "#redesign_reg2_5"))
        else localDraftStore.saveDraft(draft)
    }
}
