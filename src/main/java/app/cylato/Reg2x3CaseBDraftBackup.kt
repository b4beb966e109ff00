/*
 * Builds a backup of the local registration draft and saves it under the signed-in member's login.
 * It copies the view's about text into the draft and sets a fixed lastClick marker.
 */
package app.cylato

import app.auth3.AuthSession
import app.registration.RegDraftRepository
import registration.viewdata.ViewData
import com.zalvara.kmm.members.registration.data.model.RegDraft

class Reg2x3CaseBDraftBackup(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
) {
    private fun RegDraft.applyViewData(viewData: ViewData): RegDraft {
        // A null about value is stored as an empty string.
        return copy(
            about = viewData.about.value.orEmpty()
        )
    }

    private fun RegDraft.applyReg2Source(): RegDraft {
        return copy(
            lastClick = "#reg2_5"
        )
    }

    suspend fun backup(viewData: ViewData, isValidated: Boolean): RegDraft {
        // With no local draft, it starts from one with no completed pages.
        val regDraft =
            draftRepository.getLocalDraft() ?: RegDraft(completedPages = emptyList())
        val backupDraft = regDraft.applyViewData(viewData).applyReg2Source()
        // With no login this throws before anything is saved.
        val memberLogin = authCredentialRepo.memberLogin
            ?: throw IllegalStateException("MemberLogin not found")
        draftRepository.saveRegDraft(memberLogin, backupDraft)
        return backupDraft
    }
}
