package cylato

import app.auth3.AuthSession
import app.registration.RegDraftRepository

/**
 * Page 2.2's (case B) draft backup over the registration's drafts and session. The page's view model
 * saves the profile as it is created, so nothing calls a member of it and it holds none.
 */
class Reg2x2CaseBDraftBackup(
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
)
