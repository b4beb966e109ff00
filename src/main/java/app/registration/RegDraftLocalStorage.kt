/*
 * Stores one registration draft as a JSON string under a single preference key. saveDraft
 * serializes the draft with kotlinx Json, or writes null when given null. get decodes whatever
 * string is stored and returns null when nothing is stored.
 */
package app.registration

import com.zalvara.kmm.members.registration.data.model.RegDraft
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import preferences.PreferenceStore

class RegDraftLocalStorage(
  private val localStorage: PreferenceStore,
) : RegDraftLocalStore {

  override fun saveDraft(draft: RegDraft?) {
    if (draft != null) {
      val draftString = Json.encodeToString(draft)
      localStorage.putString(PREF_KEY_REG_DRAFT, draftString)
    } else {
      localStorage.putString(PREF_KEY_REG_DRAFT, null)
    }
  }

  override fun get(): RegDraft? {
    val draftString = localStorage.getString(PREF_KEY_REG_DRAFT)
    // A stored string that no longer fits RegDraft makes decodeFromString throw.
    return draftString?.let { Json.decodeFromString<RegDraft>(it) }
  }

  private companion object {
    private const val PREF_KEY_REG_DRAFT = "reg_draft"
  }
}
