package com.zalvara.android.feature.setting.draft

private fun List<DraftViewType>.addToggleView(draftItem: DraftItem, editStatus:ConnectStatus.EditBeforeConnect?):List<DraftViewType>{
    val toggleView= listOf(AutoSendToggleDraftView(draftItem.title,draftItem.type,draftItem.description,draftItem.content,editStatus))
    // The toggle row comes first; AutoSendDraftView rows marked Y are dropped, and the rest keep
    // their order.
    return toggleView + filterNot{ it is AutoSendDraftView && it.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y}

}
