package draftbackup

import app.auth3.AuthSession
import app.registration.RegDraftLocalStore
import app.registration.RegDraftRepository
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData
import app.page2.viewmodel.ViewData as Page2ViewData
import registration.page2_3.viewmodel.RegFormViewData
import javax.inject.Inject

/**
 * Keeps page 2.2's picks in the registration's draft (the redesign's, and the older page 2.2's education
 * and career): each pick on the device, and the page done ([saveToJson]) at the server too, with the
 * next page to resume on.
 */
class DraftBackup @Inject constructor(
    private val draftRepository: RegDraftRepository,
    private val localDraftStore: RegDraftLocalStore,
    private val authSession: AuthSession,
) {
    suspend fun save(viewData: Page2RedesignViewData, saveToJson: Boolean) {
        val draft = (draftRepository.getLocalDraft() ?: RegDraft()).copy(
            maritalStatus = getDiscreteValue(viewData.maritalStatus).orEmpty(),
            haveChildren = getDiscreteValue(viewData.childrenOption).orEmpty(),
            numberOfChildren = getDiscreteValue(viewData.numberOfChildren).orEmpty(),
            height = getDiscreteValue(viewData.height).orEmpty(),
            diet = getDiscreteValue(viewData.diet).orEmpty(),
        )
        val memberLogin = authSession.memberLogin
        if (saveToJson && memberLogin != null) {
            draftRepository.saveRegDraft(memberLogin, draft.copy(errorTag = "#redesign_reg2_3"))
        } else {
            localDraftStore.saveDraft(draft)
        }
    }

    /** The older page 2.2's answers; done, the draft resumes on its page 2.3 ("#reg2_5"). */
    suspend fun saveSnapshot(viewData: Page2ViewData, saveToJson: Boolean) {
        val draft = (draftRepository.getLocalDraft() ?: RegDraft()).copy(
            graduationDegree = getDiscreteValue(viewData.qualification).orEmpty(),
            graduationCollege = viewData.collegeName.value,
            collegeName = viewData.collegeNameOther.value,
            workingWith = getDiscreteValue(viewData.workingWithOption).orEmpty(),
            workingAs = getDiscreteValue(viewData.workingAsOption).orEmpty(),
            employer = viewData.companyName.value.ifEmpty { viewData.business.value },
            income = getDiscreteValue(viewData.annualIncome).orEmpty(),
        )
        val memberLogin = authSession.memberLogin
        if (saveToJson && memberLogin != null) {
            draftRepository.saveRegDraft(memberLogin, draft.copy(errorTag = "#reg2_5"))
        } else {
            localDraftStore.saveDraft(draft)
        }
    }

    /** The older page 2.3's about-me; done, it goes to the server too, still resuming on that page. */
    suspend fun saveSnapshot(viewData: RegFormViewData, saveToJson: Boolean) {
        val draft = (draftRepository.getLocalDraft() ?: RegDraft()).copy(about = viewData.aboutMe.value)
        val memberLogin = authSession.memberLogin
        if (saveToJson && memberLogin != null) {
            draftRepository.saveRegDraft(memberLogin, draft.copy(errorTag = "#reg2_5"))
        } else {
            localDraftStore.saveDraft(draft)
        }
    }
}
