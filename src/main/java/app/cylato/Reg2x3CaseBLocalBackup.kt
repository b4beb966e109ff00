package app.cylato

import registration.RegInputDataHolder
import registration.viewdata.ViewData

/**
 * Keeps page 2.3's (case B) about-me text and affiliated-sites box in the registration's input,
 * beside [Reg2x3CaseBDraftBackup], which saves the same page to the server's draft.
 */
class Reg2x3CaseBLocalBackup(private val regInputDataHolder: RegInputDataHolder) {
    suspend fun backup(viewData: ViewData, isValidated: Boolean) {
        regInputDataHolder.update(
            regInputDataHolder.current().copy(aboutMe = viewData.about.value, affiliated = viewData.affiliate.value)
        )
    }
}
