/*
 * Synchronous contract for saving one local draft, clearing it with null, and reading it.
 */
package app.registration

import com.zalvara.kmm.members.registration.data.model.RegDraft

interface RegDraftLocalStore {
  fun saveDraft(draft: RegDraft?)

  fun get(): RegDraft?
}
