package eventdetails

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel.EventQuotaType

/** The member's live event passes: [count] left of [total]. */
data class PassQuota(val type: EventQuotaType, val count: Int, val total: Int)
