/*
 * Declares injection entry points that fill in dependencies for the draft-editing and draft-list
 * fragments and the email update dialog.
 */
package injection

import com.zalvara.android.feature.setting.draft.DraftListFragment
import com.zalvara.android.feature.setting.draft.EditDraftFragment
import com.zalvara.android.feature.setting.email.EmailUpdateDialog

interface SettingsInjector {

    fun injectEditDraft(inject: EditDraftFragment)
    fun injectDraftList(inject: DraftListFragment)
    fun injectEmailUpdate(inject: EmailUpdateDialog)
}
