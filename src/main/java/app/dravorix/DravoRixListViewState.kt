/*
 * Carries the draft list screen's data: drafts, default message text, member login and picture.
 */
package app.dravorix

import com.zalvara.android.feature.setting.draft.DraftItem

data class DravoRixListViewState constructor(
    val defaultMessage: String,
    val draftItems: List<DraftItem>,
    val memberLogin: String,
    val memberDisplayPic: String?
) : DravoRixViewState()
