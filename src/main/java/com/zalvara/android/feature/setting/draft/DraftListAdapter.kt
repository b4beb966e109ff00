package com.zalvara.android.feature.setting.draft

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The rows of the draft settings list: editable drafts (with and without auto-send), the auto-send
 * toggle, the free user's default draft with its upgrade link, and the canned-draft chooser.
 */
class DraftListAdapter(
    editDraft: (DraftViewType) -> Unit,
    toggleAutoSend: (Boolean) -> Unit,
    upgradeNow: (String) -> Unit,
    changeDraft: (List<DraftItem>, (String?) -> Unit) -> Unit,
) : ListDelegationAdapter<List<DraftViewType>>(
    DefaultEditDraftDelegate(editDraft),
    AutoSendEditDraftDelegate(editDraft),
    AutoSendEditDraftToggleDelegate(toggleAutoSend),
    DefaultFreeDraftDelegate(upgradeNow),
    ChooseCannedDraftDelegate(upgradeNow, changeDraft),
) {
    /** Replaces the rows and redraws the whole list. */
    override fun setItems(items: List<DraftViewType>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
