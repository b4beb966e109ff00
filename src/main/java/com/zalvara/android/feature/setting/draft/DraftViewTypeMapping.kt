package com.zalvara.android.feature.setting.draft

/**
 * The draft a list row shows, as the draft item that editing and selection work on. The canned
 * chooser row carries its default draft as the content.
 */
fun toDraftItem(viewType: DraftViewType): DraftItem = when (viewType) {
    is DraftView -> DraftItem(viewType.title, viewType.type, viewType.description, viewType.content)
    is AutoSendDraftView -> DraftItem(viewType.title, viewType.type, viewType.description, viewType.content)
    is AutoSendToggleDraftView -> DraftItem(viewType.title, viewType.type, viewType.description, viewType.content)
    is DefaultFreeUserDraftForFreeView -> DraftItem(viewType.title, viewType.type, viewType.description, viewType.content)
    is SingleSelectFreeUserDraftView -> DraftItem(viewType.title, viewType.type, viewType.description, viewType.defaultDraft, true)
}
